/*
 * Draws the navigation icon for a NavIcons.IconType as a Compose vector. Each type maps to one
 * ImageVector, built from path commands on a 24 by 24 viewport the first time it is needed and
 * stored in a holder object, ArrowBackIcon or CloseIcon. While the holder's cached field stays
 * set, later calls read it and build nothing. The chosen vector then goes to
 * IconComposables.vectorIcon inside the composer's current group.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import graphics.SolidColorBrush
import icons.ArrowBackIcon
import icons.CloseIcon
import material.IconComposables
import navigation.NavIcons
import vector.PathCommand
import vector.PathDataBuilder
import vector.PathDefaults

class NavigationIconContent(
    val iconType: NavIcons.IconType,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Skips the whole group when the flags' two low bits are 2 and the composer reports
        // skipping, so neither the cache lookup nor drawing happens.
        if ((unused and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val iconType = this.iconType
            // Each vector is built on first use and kept in its cache holder.
            val icon: ImageVector = when (iconType) {
                // Back arrow: a non-null cache is returned as is, and only a null one triggers the
                // build below, so later calls reuse the stored vector.
                NavIcons.IconType.BACK -> {
                    val cached = ArrowBackIcon.cached
                    if (cached != null) {
                        cached
                    } else {
                        // autoMirror is true, so the arrow is flipped in right-to-left layouts;
                        // the close icon below is built with mirroring off.
                        val builder = ImageVector.Builder(
                            name = "AutoMirrored.Filled.ArrowBack",
                            defaultWidth = 24.0f.dp,
                            defaultHeight = 24.0f.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f,
                            autoMirror = true,
                        )
                        val fillType = PathDefaults.fillType
                        // Both icons fill their path with a solid black brush.
                        val brush = SolidColorBrush(Color.Black)
                        val path = PathDataBuilder()
                        path.moveTo(20.0f, 11.0f)
                        val nodes = path.nodes
                        nodes.add(PathCommand.HorizontalTo(7.83f))
                        path.lineToRelative(5.59f, -5.59f)
                        path.lineTo(12.0f, 4.0f)
                        path.lineToRelative(-8.0f, 8.0f)
                        path.lineToRelative(8.0f, 8.0f)
                        path.lineToRelative(1.41f, -1.41f)
                        path.lineTo(7.83f, 13.0f)
                        nodes.add(PathCommand.HorizontalTo(20.0f))
                        path.verticalLineToRelative(-2.0f)
                        path.close()
                        ImageVector.Builder.a(builder, nodes, brush)
                        val built = builder.build()
                        // Storing the built vector here makes the null check above succeed on the
                        // next call.
                        ArrowBackIcon.cached = built
                        built
                    }
                }
                // Close icon: the same cache-or-build pattern, using CloseIcon.cached and a path
                // of eleven lineTo calls ended by close().
                NavIcons.IconType.CLOSE -> {
                    val cached = CloseIcon.cached
                    if (cached != null) {
                        cached
                    } else {
                        val builder = ImageVector.Builder(
                            name = "Filled.Close",
                            defaultWidth = 24.0f.dp,
                            defaultHeight = 24.0f.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f,
                            autoMirror = false,
                        )
                        val fillType = PathDefaults.fillType
                        val brush = SolidColorBrush(Color.Black)
                        val path = PathDataBuilder()
                        path.moveTo(19.0f, 6.41f)
                        path.lineTo(17.59f, 5.0f)
                        path.lineTo(12.0f, 10.59f)
                        path.lineTo(6.41f, 5.0f)
                        path.lineTo(5.0f, 6.41f)
                        path.lineTo(10.59f, 12.0f)
                        path.lineTo(5.0f, 17.59f)
                        path.lineTo(6.41f, 19.0f)
                        path.lineTo(12.0f, 13.41f)
                        path.lineTo(17.59f, 19.0f)
                        path.lineTo(19.0f, 17.59f)
                        path.lineTo(13.41f, 12.0f)
                        path.close()
                        ImageVector.Builder.a(builder, path.nodes, brush)
                        val built = builder.build()
                        CloseIcon.cached = built
                        built
                    }
                }
            }
            // The two nulls and 0L are passed the same way for every icon type, so only the vector
            // differs between BACK and CLOSE.
            IconComposables.vectorIcon(icon, null, null, 0L, composer, 48, 12)
        }
    }
}
