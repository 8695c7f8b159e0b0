/*
 * Draws one CMS image sized to its box. A Coil request for imageUrl sets loadState to true on
 * success, w5.i_2.b turns it into a painter using the shared imageLoader, and r0_2.a draws it with
 * a modifier built from the box value, a size, an optional dark background and a remembered
 * action. Remembered slots are read in a fixed order on every run, so the steps must keep their
 * sequence.
 */
package com.ixtafen.weeronline.ui.cms

import D.H_2
import D.J_2
import D.Y_2
import D.o_2
import D.r0_2
import J.F0_2
import J.t_2
import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.request.ImageRequest
import com.ixtafen.weeronline.ui.theme.WolColors
import f0.V1_2

class ImageCmsContentItemBoxLambda(
    val imageUrl: String,
    val imageLoader: ImageLoader,
    val imageContent: CmsContentUiModel.ImageContent,
    val dark: Boolean,
    val context: Context,
    val loadState: MutableState<Boolean>
) : Function3<t_2, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(boxWithConstraints: t_2, composer: Composer, changed: Int) {
        var changed = changed
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(boxWithConstraints)) 4 else 2)
        }
        // Runs unless the argument is known to be unchanged: a changed of 18 masked with 19 gives
        // 18, which lets the composer skip, while 20 masked with 19 gives 16, which always runs.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            val request = ImageRequest.Builder(composer.consume(LocalContext))
                .data(imageUrl)
                .listener(onSuccess = { _, _ -> loadState.value = true })
                .build()
            val painter = w5.i_2.b(request, imageLoader, null, null, null, 0, composer, 60)
            val modifier = F0_2.n(Modifier, boxWithConstraints.c())
            val maxWidth = boxWithConstraints.c()
            val sizedModifier = if (isTipOrCampaign(imageContent)) {
                F0_2.e(modifier, 55f)
            } else {
                // A 1600×900 image gives a ratio of about 1.78, so a maxWidth of 360 gives 202.5;
                // a height of 0 gives an infinite ratio and so a size of 0.
                val aspectRatio = imageContent.width.toDouble() / imageContent.height
                F0_2.e(modifier, (maxWidth / aspectRatio).toFloat())
            }
            // With dark off, plain Modifier is used, so then() leaves sizedModifier as it is.
            val bgModifier = if (dark) {
                o_2.c(Modifier, WolColors.Black_light_4, androidx.compose.ui.graphics.e_2.a)
            } else {
                Modifier
            }
            val clickModifier = sizedModifier.then(bgModifier)

            val rememberedSource = composer.rememberedValue()
            val interactionSource = (if (rememberedSource === Composer.Empty) H_2.g(composer) else rememberedSource) as MutableInteractionSource

            val rippleParams = V1_2.a(0f, 7, 0L, false)

            // The click handler is remembered and only recreated when the context or URL changes
            val capturedContext = context
            val capturedUrl = imageUrl
            // The non-short-circuit or makes both comparisons run every time; the context is
            // compared by instance and the URL by equality.
            val argsChanged = composer.changedInstance(capturedContext) or composer.changed(capturedUrl)
            var cachedAction = composer.rememberedValue()
            if (argsChanged || cachedAction === Composer.Empty) {
                cachedAction = Y_2(1, capturedContext, capturedUrl)
                composer.updateRememberedValue(cachedAction)
            }

            val finalModifier = J_2.b(clickModifier, interactionSource, rippleParams, false, null, cachedAction as Function0<Unit>, 28)
            r0_2.a(painter, null, finalModifier, Alignment.a_2.d, null, 0f, null, composer, 3120, 112)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
