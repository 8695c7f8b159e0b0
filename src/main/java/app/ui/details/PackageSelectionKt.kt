package app.ui.details

import adaptive.shouldUseTwoColumns
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.AppIcon
import components.BannerText
import components.Footer
import components.IconType
import ui.markdown.Markdown
import components.OfferDetails
import components.PurchaseButton
import components.TemplateBackground
import components.TopBar
import model.PackageCatalog.PackageInfo
import model.PackageCatalog.Palette
import paywall.PackageOwner
import paywall.PaywallConfig
import paywall.isMultiPackage
import paywall.selectedPackage
import styling.conditional
import styling.packageButtonAlpha
import styling.packageTextColor
import theme.AppDimens
import theme.PackageFooterStyle

object PackageSelectionKt {

	@Composable
/**

Renders either the offer details or a column of selectable package buttons.
The content is aligned top-start when `state` contains multiple packages and bottom-center otherwise.
The offer details are shown when `expanded` is false (fading in and out after a 200ms delay), and a column of `PackageButton` items is shown when `expanded` is true (entering with vertical expansion and exiting with vertical shrink).
@param state The package state containing the available packages.
@param expanded When true displays the selectable package list, otherwise displays the offer details.
@param horizontal When true the package buttons are spaced half as far apart.
@param owner The owner passed on to each package button.
@param modifier Modifier applied to the package buttons.
 */
	fun OfferSection(
		state: PaywallConfig.Content.PackageState,
		expanded: Boolean,
		horizontal: Boolean,
		owner: PackageOwner,
		modifier: Modifier,
	) {
		// Multi-package lists grow downward from the top; a single package's details sit at the
		// bottom of the box.
		Box(
			contentAlignment =
				if (isMultiPackage(state)) {
					Alignment.TopStart
				} else {
					Alignment.BottomCenter
				},
		) {
			// Both children share one Box and can overlap mid-transition. The 200ms delay on the
			// details fade lets the package list expand or shrink first.
			androidx.compose.animation.AnimatedVisibility(
				visible = !expanded,
				enter = fadeIn(animationSpec = tween(delayMillis = 200)),
				exit = fadeOut(animationSpec = tween(delayMillis = 200)),
				label = "OfferDetailsVisibility",
			) {
				OfferDetails(state)
			}

			androidx.compose.animation.AnimatedVisibility(
				visible = expanded,
				enter = expandVertically(),
				exit = shrinkVertically(),
				label = "SelectPackagesVisibility",
			) {
				Column(
					verticalArrangement = Arrangement.spacedBy(
						if (horizontal) AppDimens.spacing / 2f else AppDimens.spacing,
						Alignment.CenterVertically,
					),
					horizontalAlignment = Alignment.Start,
				) {
					// With no available packages the column is empty and only the details side of
					// the toggle shows any content.
					for (i in state.catalog.packages.available()) {
						PackageButton(
							state = state,
							packageInfo = i,
							owner = owner,
							modifier = modifier,
						)
					}
				}
			}
		}
	}

	@Composable
/**

Renders the banner text of the package state's template.
* @param state The package state containing the banner content to render.
* @param modifier Modifier applied to the banner.
*/
	fun Banner(
		state: PaywallConfig.Content.PackageState,
		modifier: Modifier,
	) {
		BannerText(
			state.catalog.banner.text,
			PackageSelectionDimens.bannerHorizontalPadding,
			PackageSelectionDimens.bannerVerticalPadding,
			modifier,
		)
	}

	@Composable
/**

Displays the selected package's title with large extra-bold text, or an empty text when the package has no title.
* @param state PackageState whose selected package provides the title.
* @param modifier Modifier applied to the Markdown composable.
* @param textAlign Text alignment applied to the title; defaults to TextAlign.Center.
*/
	fun Title(
		state: PaywallConfig.Content.PackageState,
		modifier: Modifier,
		textAlign: TextAlign = TextAlign.Center,
	) {
		// A missing title renders as empty text, so the title slot stays in the layout rather than
		// being removed.
		Markdown(
			selectedPackage(state).title ?: "",
			modifier,
			state.catalog.colors().onBackground,
			MaterialTheme.typography.titleLarge,
			fontWeight = FontWeight.ExtraBold,
			textAlign = textAlign,
			linksEnabled = true,
			singleLine = false,
		)
	}

	@Composable
/**

Renders the template background, the top bar, the package layout and the footer for the given package state.
Packages start out shown unless the footer style is FOOTER_CONDENSED; the footer toggles them.
* @param state The package state used to build the UI.
* @param owner The package owner used by the package buttons, purchase button and footer.
* @param modifier Modifier passed on to the child composables.
*/
	fun Template(
		state: PaywallConfig.Content.PackageState,
		owner: PackageOwner,
		modifier: Modifier = Modifier,
	) {
		Box {
			val adData = state.catalog
			TemplateBackground(adData)

			Column(
				verticalArrangement =
					if (isMultiPackage(state)) {
						Arrangement.SpaceAround
					} else {
						Arrangement.Top
					},
			) {
				TopBar()

				// `remember` has no keys, so the footer style is read only on first composition. A
				// later change of footer style does not reset the flag; only the footer toggle
				// flips it.
				var showProductSelection by
					remember {
						mutableStateOf(adData.footerStyle != PackageFooterStyle.FOOTER_CONDENSED)
					}

				// In the two-column layout the purchase button is placed inside the right column,
				// which is why it appears only in the single-column branch here.
				if (shouldUseTwoColumns(state)) {
					TwoColumns(state, owner, showProductSelection, modifier)
				} else {
					SingleColumn(state, owner, showProductSelection, modifier)

					// The spacer has zero size, but while visible it is still a child of this
					// column and so takes part in the column's arrangement.
					AnimatedVisibility(
						visible = showProductSelection,
						enter = fadeIn(AppDimens.animationSpec()),
						exit = fadeOut(AppDimens.animationSpec()),
						label = "Template2.packageSpacing",
					) {
						Spacer(Modifier.size(0.dp))
					}

					PurchaseButton(
						state,
						owner,
						modifier,
					)
				}

				Footer(
					info = adData,
					owner = owner,
					modifier = modifier,
					onToggle = { showProductSelection = !showProductSelection },
				)
			}
		}
	}

	@Composable
/**

Lays out the content in two scrollable columns: banner, subtitle and title on the left, offer section and purchase button on the right.
*
@param state The current package state to render.
@param owner The package owner.
@param horizontal Whether the package list of the offer section is expanded.
@param modifier Modifier passed on to the child composables.
 */
	fun ColumnScope.TwoColumns(
		state: PaywallConfig.Content.PackageState,
		owner: PackageOwner,
		horizontal: Boolean,
		modifier: Modifier,
	) {
		// Each column keeps its own scroll state, so the left and right sides scroll
		// independently.
		val leftScrollState = rememberScrollState()
		val rightScrollState = rememberScrollState()
		// The weight makes the row fill the height left over in the outer column after the top bar
		// and footer.
		Row(
			modifier = Modifier
				.weight(1f, true)
				.padding(
					horizontal = AppDimens.paddingHorizontal,
					vertical = AppDimens.spacing,
				),
			horizontalArrangement = Arrangement.Absolute.Right,
			verticalAlignment = Alignment.CenterVertically,
		) {
			// Both columns take a weight of 0.5, so they split the row's width evenly.
			Column(
				modifier = Modifier
					.verticalScroll(leftScrollState)
					.weight(0.5f, true),
				verticalArrangement = Arrangement.spacedBy(AppDimens.spacing, Alignment.CenterVertically),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				Spacer(
					Modifier
						.weight(0.5f, true),
				)
				Banner(state, modifier)
				Subtitle(state, modifier, TextAlign.Start)
				Spacer(
					Modifier
						.weight(0.5f, true),
				)
				Title(state, modifier, TextAlign.Start)
				Spacer(
					Modifier
						.weight(0.5f, true),
				)
			}

			Column(
				modifier = Modifier
					.verticalScroll(rightScrollState)
					.weight(0.5f, true),
				verticalArrangement = Arrangement.spacedBy(AppDimens.spacing, Alignment.CenterVertically),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				Spacer(
					Modifier
						.weight(0.5f, true),
				)
				// The two-column layout always asks for the tighter package spacing; the expanded
				// flag comes from the footer toggle.
				OfferSection(
					state = state,
					expanded = horizontal,
					horizontal = true,
					owner = owner,
					modifier = modifier,
				)
				Spacer(
					Modifier
						.weight(0.5f, true),
				)
				PurchaseButton(
					state,
					owner,
					modifier,
					0.dp,
				)
				Spacer(
					Modifier
						.weight(0.5f, true),
				)
			}
		}
	}

	@Composable
/**

Arranges the banner, subtitle and title (for multi-package states only) and the offer section in a single column.
@param state Package state used to determine display content and package details.
@param owner Package owner passed on to the offer section.
@param horizontal Whether the package list of the offer section is expanded.
@param modifier Modifier passed on to the child composables.
 */
	fun ColumnScope.SingleColumn(
		state: PaywallConfig.Content.PackageState,
		owner: PackageOwner,
		horizontal: Boolean,
		modifier: Modifier,
	) {
		Spacer(
			Modifier
				.height(AppDimens.spacing),
		)
		val scrollState = rememberScrollState()
		val multiPackage = isMultiPackage(state)
		Column(
			// Only multi-package states take the remaining height and scroll.
			modifier = Modifier
				.conditional(multiPackage) { weight(1f, true).verticalScroll(scrollState) }
				.padding(
					horizontal = AppDimens.paddingHorizontal,
					vertical = AppDimens.spacing,
				),
			verticalArrangement = Arrangement.spacedBy(AppDimens.spacing, Alignment.CenterVertically),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// Single-package states skip the banner, subtitle and title here and show only the
			// offer section.
			if (isMultiPackage(state)) {
				Spacer(
					Modifier
						.weight(1f, true),
				)
				Banner(state, modifier)
				Subtitle(state, modifier)
				Spacer(
					Modifier
						.weight(1f, true),
				)
				Title(state, modifier)
				Spacer(
					Modifier
						.weight(1f, true),
				)
			}

			// The single-column layout always uses the full package spacing.
			OfferSection(
				state = state,
				expanded = horizontal,
				horizontal = false,
				owner = owner,
				modifier = modifier,
			)

			if (isMultiPackage(state)) {
				Spacer(
					Modifier
						.weight(1f, true),
				)
			}
		}
	}

	@Composable
	/**

	Renders the subtitle of the selected package.
	* @param state The package state whose selected package provides the subtitle.
	* @param modifier The modifier applied to the subtitle text.
	* @param textAlign Text alignment applied to the subtitle; defaults to TextAlign.Center.
	*/
	fun Subtitle(
		state: PaywallConfig.Content.PackageState,
		modifier: Modifier,
		textAlign: TextAlign = TextAlign.Center,
	) {
		Markdown(
			selectedPackage(state).subtitle,
			modifier,
			state.catalog.colors().onBackground,
			MaterialTheme.typography.displaySmall,
			fontWeight = FontWeight.Normal,
			textAlign = textAlign,
			linksEnabled = true,
			singleLine = false,
		)
	}

	@Composable
/**

Renders a circular mark that shows a check icon when `checked` is true.
The circle uses the palette's accent color at 30% alpha as background and its onAccent color for the icon.
@param checked Whether the check icon should be displayed.
@param value Color palette used to style the circle and icon.
 */
	fun CheckMark(checked: Boolean, value: Palette) {
		// The tinted circle is always drawn so unchecked and checked marks take the same space;
		// only the icon depends on `checked`.
		Box(
			modifier = Modifier
				.size(PackageSelectionDimens.checkMarkSize)
				.clip(CircleShape)
				.background(value.accent.copy(alpha = 0.3f)),
		) {
			if (checked) {
				AppIcon(
					form = IconType.CHECK_CIRCLE,
					colors = value.onAccent,
				)
			}
		}
	}

	@Composable
/**

Renders a full-width package option button tagged for tests with the package id.
Unselected buttons get a translucent border; clicks are passed to the owner.
@param state The package state that defines the selection and colors.
@param packageInfo The package data to display and select.
@param owner The owner that handles the button click.
@param modifier Modifier applied to the button.
 */
	fun ColumnScope.PackageButton(
		state: PaywallConfig.Content.PackageState,
		packageInfo: PackageInfo,
		owner: PackageOwner,
		modifier: Modifier,
	) {
		val palette = state.catalog.colors()
		// Selection is decided by equality with the package held in `state.selection`, so a
		// package is never marked selected just by being clicked; it changes only once the owner
		// updates that selection.
		val selected = packageInfo == state.selection.value
		// Button opacity comes from the owner, so every package button shares the same alpha.
		val alpha = packageButtonAlpha(owner)

		// Despite its name, this value fills the button container below. Accent is offered for the
		// selected case and background for the unselected case.
		val textColor = state.packageTextColor(
			info = packageInfo,
			selected = palette.accent,
			unselected = palette.background,
		)

		// Despite its name, this value is used as the button's content color and is passed to the
		// row content; it is not used for the border.
		val borderColor = state.packageTextColor(
			info = packageInfo,
			selected = palette.onAccent,
			unselected = palette.onBackground,
		)

		// Only unselected buttons get an outline, drawn in onBackground at 30% alpha. Selected
		// buttons rely on their container color alone.
		val border =
			if (selected) {
			null
		} else {
			BorderStroke(AppDimens.borderWidth, palette.onBackground.copy(alpha = 0.3f))
		}

		// The selected semantics let accessibility services and tests read the selection state.
		// Tests find each button by "SelectButton_" followed by the package identifier, so
		// changing the prefix breaks those lookups.
		val buttonModifier = modifier
			.fillMaxWidth()
			.alpha(alpha)
			.align(Alignment.Start)
			.semantics { this.selected = selected }
			.testTag("SelectButton_" + packageInfo.identifier.value)

		val buttonShape = RoundedCornerShape(AppDimens.cornerRadius)

		val contentPaddings = PaddingValues(
			start = AppDimens.paddingHorizontal,
			top = AppDimens.spacing,
			end = AppDimens.paddingHorizontal,
			bottom = AppDimens.spacing,
		)

		// The button does not change the selection itself; the owner receives both the state and
		// the clicked package and decides what happens.
		Button(
			onClick = { owner.onPackageClick(state, packageInfo) },
			modifier = buttonModifier,
			shape = buttonShape,
			colors = ButtonDefaults.buttonColors(
				containerColor = textColor,
				contentColor = borderColor,
			),
			border = border,
			contentPadding = contentPaddings,
		) {
			ButtonRowContent2(
				info = packageInfo,
				contentColor = borderColor,
				selected = selected,
				state = state,
			)
		}
	}
}
