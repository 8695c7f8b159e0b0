/*
 * Binds Place items to list rows, with the city name on one line and an optional region plus the
 * country on another. Row views are reused through a ViewHolder kept in each view's tag, so the
 * child views are looked up only when a row is inflated. setItems replaces the whole list at once.
 */
package com.ixtafen.weeronline.screen.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Place

class SearchItemsAdapter(context: Context,
    items: List<Place> = emptyList())
  : ArrayAdapter<Place>(context, R.layout.search_result_item, items.toMutableList()) {

  internal class ViewHolder {
    var resultName: TextView? = null
    var regionCountryName: TextView? = null
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    val view: View
    val viewHolder: ViewHolder
    val cachedViewHolder = convertView?.let { it.tag as ViewHolder }
    if (convertView != null && cachedViewHolder != null) {
      view = convertView
      viewHolder = cachedViewHolder
    } else {
      view = LayoutInflater.from(parent?.context).inflate(R.layout.search_result_item, parent,
          false)
      viewHolder = ViewHolder()
      viewHolder.resultName = view.findViewById(R.id.result_city_name)
      viewHolder.regionCountryName = view.findViewById(R.id.result_country_name)
      view.tag = viewHolder
    }
    val item = getItem(position)
    viewHolder.resultName?.text = item.cityName

    // A null or empty region adds no prefix: region "Utrecht" with country "Netherlands" gives
    // "Utrecht, Netherlands", while no region gives just "Netherlands".
    val regionPrefix = item.regionName?.takeIf { it.isNotEmpty() }?.let { "$it, " } ?: ""
    viewHolder.regionCountryName?.text = regionPrefix + item.countryName

    return view
  }

  /**
   * Clears before adding so that only the new list is shown, and an empty list leaves no rows.
   */
  fun setItems(items: List<Place>) {
    clear()
    addAll(items)
  }
}
