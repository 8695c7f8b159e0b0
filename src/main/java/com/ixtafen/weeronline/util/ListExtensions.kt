/*
 * Exchanges two elements in place; an out-of-range index throws before anything is written.
 */
package com.ixtafen.weeronline.util

fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    val value = this[index1]
    this[index1] = this[index2]
    this[index2] = value
}
