/*
 * Hay-fever row that has its own label and levels plus nested child rows.
 */
package com.ixtafen.weeronline.screen.details.health.hayfever

class ParentHayFeverItem(
    label: String,
    values: Array<Int>,
    children: List<HayFeverItem>,
) : HayFeverItem(label, values) {

    val children: List<HayFeverItem> = children
}
