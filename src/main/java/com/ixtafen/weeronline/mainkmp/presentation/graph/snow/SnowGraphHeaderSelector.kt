/*
 * Builds the header above the snow graph from the snapshot state and an optional horizontal touch
 * fraction. Hidden gives a blank header. Empty shows chips for the first day together with the
 * no-snow text. Success shows chips for the day nearest the touch. All chips come from buildChips,
 * one per snapshot level.
 */
package com.ixtafen.weeronline.mainkmp.presentation.graph.snow

import com.ixtafen.weeronline.mainkmp.presentation.graph.nearestIndex
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal.formatSnowAmount

class SnowGraphHeaderSelector {
    fun select(
        input: SnowGraphInput,
        snapshot: SnowGraphSnapshot,
        xFraction: Float?,
    ): SnowGraphHeader {
        return when (val state = snapshot.state) {
            // Hidden shows nothing at all: no selection, no chips and no text.
            SnowGraphState.Hidden -> SnowGraphHeader(
                selectedIndex = null,
                chips = emptyList(),
                emptyText = null,
            )
            is SnowGraphState.Empty -> SnowGraphHeader(
                selectedIndex = null,
                chips = buildChips(
                    strings = input.strings,
                    levels = snapshot.levels,
                    day = snapshot.days.firstOrNull(),
                ),
                emptyText = input.strings.noSnowExpected,
            )
            is SnowGraphState.Success -> {
                // With no touch, a fraction of 0 selects the first day. The index can still be
                // null, and then every chip shows a zero amount.
                val selectedIndex = nearestIndex(snapshot.days.size, xFraction ?: 0f)
                SnowGraphHeader(
                    selectedIndex = selectedIndex,
                    chips = buildChips(
                        strings = input.strings,
                        levels = snapshot.levels,
                        day = selectedIndex?.let(snapshot.days::get),
                    ),
                    emptyText = null,
                )
            }
        }
    }

    private companion object {
        /**
         * Keeps the order of levels. A null day or a null amount becomes 0.0 in both the text and
         * amountCm, so a missing amount reads like a measured zero.
         */
        fun buildChips(
            strings: SnowGraphStrings,
            levels: List<SnowLevel>,
            day: SnowGraphDay?,
        ): List<SnowChip> = levels.map { level ->
            val amount = day?.amountCm(level) ?: 0.0
            SnowChip(
                level = level,
                label = strings.labelFor(level),
                amountText = formatSnowAmount(amount, strings),
                amountCm = amount,
            )
        }
    }
}
