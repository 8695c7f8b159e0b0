/*
 * Builds the displayed text from the holder's template each time it is invoked. It reads the
 * current state and holder values, builds one TemplateFormatter from them and puts the formatter's
 * output in place of every template token. When dotSpacing is true, a second pass rewrites
 * slash-prefixed localized phrases in the text that lies between preserved-pattern matches. Every
 * value is read inside invoke, so each call reflects the state at that moment.
 */
package app.paywall.template

import app.paywall.duration.DurationParser
import app.paywall.state.PaywallState
import app.paywall.ui.PopupCallbackLambda
import app.paywall.variables.PromoCountdown
import app.paywall.variables.TemplateFormatter
import app.paywall.variables.TemplateTokens
import com.revenuecat.purchases.UiConfig
import com.revenuecat.purchases.common.remoteconfig.W_2
import com.revenuecat.purchases.paywalls.components.CountdownComponent
import java.util.Date
import java.util.regex.Pattern
import paywall.sizing.LocaleUtils

/**
 * Resolves the `{{name|arg|...}}` variables of the holder's template.
 */
class PaywallTemplateResolver(
    val state: PaywallState,
    val source: PaywallStateHolder,
    /**
     * Passed on to the [TemplateFormatter]; when true, localized "/ <phrase>" forms in the
     * literal text of the result are replaced as well.
     */
    val dotSpacing: Boolean,
) : () -> String {
    override fun invoke(): String {
        val localePrefInput = state.localePreference()
        val freeTrialsPrefInput = state.freeTrialsLocale.value
        val pkg = source.selectedPackage.value
        // With no selected package there is no countdown info. With one, the promotion amount
        // parsed from the package's product is compared with the paywall countdown value.
        val countdown =
            pkg?.let { pkgNotNull ->
                val promo = DurationParser.parse(pkgNotNull.product)
                val promoTotalMin = promo?.amount
                val paywallCountdownMin = state.paywallCountdown.value
                // The fraction is the share of the countdown left after the promotion: a countdown
                // of 60 and a promotion of 15 give (60 - 15) / 60 = 0.75. It is null when either
                // value is missing or when the countdown does not exceed the promotion.
                val fraction =
                    if (promoTotalMin != null && paywallCountdownMin != null && paywallCountdownMin > promoTotalMin) {
                        (paywallCountdownMin - promoTotalMin).toDouble() / paywallCountdownMin.toDouble()
                    } else {
                        null
                    }
                PromoCountdown.Info(fraction, !state.showHoursOnly)
            }
        val content = source.template.value
        val localized = source.localizedVariableKeys.value
        val paywallConfig = source.paywallConfig.value
        val variableConfig: UiConfig.VariableConfig = state.variableConfig
        val countFrom: CountdownComponent.CountFrom = source.component.countFrom
        val customVariables = state.customVariables
        val defaultVariables = state.defaultCustomVariables
        val functions = state.variableFunctions
        // One timestamp is taken, so every variable in a single call sees the same time.
        val now = Date()

        val localeLanguageTag = LocaleUtils.toLocale(localePrefInput)
        val freeTrialsLocaleTag = LocaleUtils.toLocale(freeTrialsPrefInput)
        // Built once and reused for every variable in the template.
        val formatter = TemplateFormatter(
            localized,
            variableConfig,
            functions,
            countdown,
            pkg,
            paywallConfig,
            freeTrialsLocaleTag,
            localeLanguageTag,
            now,
            source.packageData.value,
            countFrom,
            customVariables,
            defaultVariables,
            dotSpacing,
        )

        val interpolated = StringBuilder()
        var interpolatedEnd = 0
        for (match in TemplateTokens.templatePattern.findAll(content)) {
            interpolated.append(content, interpolatedEnd, match.range.first)
            // The captured group is split on '|' and each part is trimmed: "price | monthly" gives
            // the name "price" and the arguments ["monthly"]. A lone name gets an empty argument
            // list.
            val args = match.groupValues[1].split("|").map(String::trim)
            interpolated.append(
                formatter(
                    args[0],
                    if (args.size > 1) args.drop(1) else emptyList(),
                )
            )
            // range.last is inclusive, so the next literal run starts one position past it.
            interpolatedEnd = match.range.last + 1
        }
        // Appends the text after the last token; when there are no tokens, the content is copied
        // whole.
        val afterInterpolations = interpolated.append(content, interpolatedEnd, content.length).toString()

        if (!dotSpacing) return afterInterpolations

        // Collect the (literal, replacement) phrase pairs for which both localizations are present.
        val phrases = ArrayList<Pair<String, String>>()
        for ((rawKey, secondaryKey) in TemplateTokens.localizationKeyPairs) {
            // Empty localizations count as missing, so a pair is kept only when both values are
            // non-empty.
            val raw = localized.values[rawKey]?.takeIf(String::isNotEmpty)
            val second = localized.values[secondaryKey]?.takeIf(String::isNotEmpty)
            if (raw != null && second != null) {
                phrases.add(Pair(raw, second))
            }
        }

        // Each rule turns `/<spaces><literal>` (not followed by a letter) into " <replacement>".
        val rules = phrases.sortedWith(W_2(2)).map { (literal, replacement) ->
            Pair(Regex("/\\s*" + Pattern.quote(literal) + "(?!\\p{L})"), " " + replacement)
        }
        val redundantStrip = PopupCallbackLambda(5, rules)

        // Only the text between matches of the preserved pattern is rewritten; the matches are copied as they are.
        val builder = StringBuilder()
        var lastEnd = 0
        for (tokenish in TemplateTokens.preservedPattern.findAll(afterInterpolations)) {
            builder.append(redundantStrip.invoke(afterInterpolations.substring(lastEnd, tokenish.range.first)) as String)
            builder.append(tokenish.value)
            lastEnd = tokenish.range.last + 1
        }
        // The tail after the last preserved match also goes through the rules; when there are no
        // matches, the whole text does.
        builder.append(redundantStrip.invoke(afterInterpolations.substring(lastEnd)) as String)
        return builder.toString()
    }
}
