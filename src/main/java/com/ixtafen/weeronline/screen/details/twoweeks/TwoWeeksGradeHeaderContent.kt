/*
 * Row content that shows the grade header text, resolved through stringResource during composition
 * so it follows the current configuration.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixtafen.weeronline.AppResources

class TwoWeeksGradeHeaderContent : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = stringResource(AppResources.string.two_weeks_grade_header),
        )
    }
}
