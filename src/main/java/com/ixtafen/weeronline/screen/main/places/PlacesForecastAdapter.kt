/*
 * Backs a RecyclerView of saved places and their forecasts, in two modes. In normal mode a header
 * occupies position 0 and each item follows it; in edit mode there is no header and each row has a
 * checkbox and a drag handle. The GPS place is shown in both modes but can never be selected or
 * deleted. Selection is kept as city ids in selectedCityIds and is cleared whenever the mode
 * changes. Each removal records (data index, item) pairs in pendingDeletedItems so
 * restoreDeletedItems can put them back, and clicks, selection counts, list changes and drag
 * starts are reported through the callback.
 */
package com.ixtafen.weeronline.screen.main.places

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.util.getWeatherGradeResource
import com.ixtafen.weeronline.util.getWeatherSymbolResource
import com.ixtafen.weeronline.util.getWeatherTempFormat
import com.ixtafen.weeronline.util.setVisible
import com.ixtafen.weeronline.util.swap
import kotlinx.android.synthetic.main.li_place.view.*
import kotlinx.android.synthetic.main.li_place_edit_mode.view.*

class PlacesForecastAdapter(
  private val callback: PlacesForecastCallback
) : RecyclerView.Adapter<PlacesForecastAdapter.PlacesBaseViewHolder>() {

  companion object {
    private const val VIEW_TYPE_HEADER = 0
    private const val VIEW_TYPE_DEFAULT = 1
    private const val VIEW_TYPE_EDIT_MODE = 2
  }

  // Toggling changes the item count and every view type, so the whole list is redrawn and the
  // selection is cleared; setting the current value again keeps the selection untouched.
  var isEditMode: Boolean = false
    set(value) {
      if (field == value) return
      field = value
      selectedCityIds.clear()
      notifyDataSetChanged()
    }

  // Keyed by city id rather than position, so a checked row stays checked when rows are swapped by
  // dragging.
  private val selectedCityIds = mutableListOf<Int>()

  private var _placeForecastItems: MutableList<PlaceForecastItem> = mutableListOf()

  var placeForecastItems: List<PlaceForecastItem>
    get() = _placeForecastItems
    set(value) {
      // The setter only copies the list and does not notify the RecyclerView; callers issue the
      // matching notify call themselves.
      _placeForecastItems = value.toMutableList()
    }

  // Each removal overwrites this, so only the most recent single removal or batch delete can be
  // restored.
  private var pendingDeletedItems: List<Pair<Int, PlaceForecastItem>> = mutableListOf()

  // With 3 places this gives 4 rows in normal mode (header plus 3) and 3 rows in edit mode.
  override fun getItemCount() =
    if (isEditMode) {
      placeForecastItems.size
    } else {
      placeForecastItems.size + 1
    }

  override fun getItemViewType(position: Int) =
    when {
      !isEditMode && position == 0 -> {
        VIEW_TYPE_HEADER
      }
      isEditMode -> {
        VIEW_TYPE_EDIT_MODE
      }
      else -> VIEW_TYPE_DEFAULT
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesBaseViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      VIEW_TYPE_HEADER -> PlacesBaseViewHolder(inflater.inflate(R.layout.li_place_header, parent, false))
      VIEW_TYPE_EDIT_MODE -> PlacesEditModeViewHolder(inflater.inflate(R.layout.li_place_edit_mode, parent, false))
      else -> PlacesDefaultViewHolder(inflater.inflate(R.layout.li_place, parent, false))
    }
  }

  override fun onBindViewHolder(holder: PlacesBaseViewHolder, position: Int) {
    // The header row has no data item, so binding is skipped for it.
    if (!isItemHeader(position)) {
      holder.bind(getPlaceForecastItem(position), position)
    }
  }

  // Outside edit mode the header occupies the first adapter position
  private fun Int.toDataPosition() = if (isEditMode) this else this - 1

  // In normal mode adapter position 1 maps to data index 0; in edit mode the two indexes are the
  // same.
  fun getPlaceForecastItem(position: Int) = placeForecastItems[position.toDataPosition()]

  fun isItemHeader(position: Int) = getItemViewType(position) == VIEW_TYPE_HEADER

  fun hasSelectedPlaces() = selectedCityIds.isNotEmpty()

  // True when at least one item is not the GPS place.
  fun hasSavedPlaces() = placeForecastItems.filterNot(PlaceForecastItem::isGps).isNotEmpty()

  fun onItemMoved(fromPosition: Int, toPosition: Int) {
    // Negative positions such as RecyclerView.NO_POSITION (-1) are ignored.
    if (fromPosition < 0 || toPosition < 0) return
    _placeForecastItems.swap(fromPosition, toPosition)
    notifyItemMoved(fromPosition, toPosition)
  }

  fun removeItem(position: Int) {
    val dataPosition = position.toDataPosition()
    pendingDeletedItems = mutableListOf(Pair(dataPosition, _placeForecastItems[dataPosition]))
    _placeForecastItems.removeAt(dataPosition)
    notifyItemRemoved(position)
    callback.onItemsChanged?.invoke(placeForecastItems)
  }

  // Builds the new list from a copy. GPS items are never deleted, even if their id is in the
  // selection. Indices come from indexOf on the list as it was before removal. Listeners are then
  // told the selection count is 0.
  fun deleteSelectedItems(): List<PlaceForecastItem> {
    val items = mutableListOf(*_placeForecastItems.toTypedArray())
    val deletedItems = _placeForecastItems
      .filter { it.place.cityId in selectedCityIds && !it.isGps }
      .map { Pair(_placeForecastItems.indexOf(it), it) }
    pendingDeletedItems = deletedItems.toMutableList()
    items.removeAll { it in pendingDeletedItems.map { pair -> pair.second } }
    selectedCityIds.clear()
    callback.onItemsSelectedChanged?.invoke(selectedCityIds.size)
    placeForecastItems = items
    notifyDataSetChanged()
    return pendingDeletedItems.map { it.second }
  }

  // Indices were recorded in ascending order, so inserting them in that order rebuilds the
  // original list. For example, removing B and D from [A,B,C,D,E] leaves [A,C,E]; inserting B at 1
  // and then D at 3 gives back [A,B,C,D,E].
  fun restoreDeletedItems() {
    val items = mutableListOf(*_placeForecastItems.toTypedArray())
    pendingDeletedItems.forEach {
      items.add(it.first, it.second)
    }
    placeForecastItems = items
    pendingDeletedItems.forEach {
      // In normal mode the header shifts each adapter position up by one.
      notifyItemInserted(if (isEditMode) it.first else it.first + 1)
    }
    callback.onItemsChanged?.invoke(placeForecastItems)
  }

  open inner class PlacesBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Used as-is for the header row, which needs no binding.
     */
    open fun bind(placeForecastItem: PlaceForecastItem, position: Int) {
      // no-op
    }
  }

  inner class PlacesDefaultViewHolder(view: View) : PlacesBaseViewHolder(view) {
    override fun bind(placeForecastItem: PlaceForecastItem, position: Int) {
      with(itemView) {
        val context = itemView.context
        val place = placeForecastItem.place
        val forecast = placeForecastItem.forecast

        setOnClickListener { callback.onItemClick?.invoke(placeForecastItem) }

        city_name.text = place.cityName

        current_location_indicator.setVisible(placeForecastItem.isGps)

        forecast?.run {
          forecast_temp.text = context.getWeatherTempFormat(temperature.air)
          forecast_weather_symbol.setImageResource(context.getWeatherSymbolResource(weatherSymbol.legacy))
          forecast_wind_direction.setData(wind.direction, wind.speed.bft)
          forecast_grade.setImageResource(context.getWeatherGradeResource(digits.weather))
        }

        forecast_container.setVisible(forecast != null)
      }
    }
  }

  inner class PlacesEditModeViewHolder(view: View) : PlacesBaseViewHolder(view) {
    override fun bind(placeForecastItem: PlaceForecastItem, position: Int) {
      val place = placeForecastItem.place
      // The GPS row gets no checkbox and no drag handle, and it ignores clicks and focus.
      val isSelectable = !placeForecastItem.isGps

      itemView.place_checkbox.setVisible(isSelectable)

      itemView.place_drag.setVisible(isSelectable)

      itemView.edit_mode_current_location_indicator.setVisible(placeForecastItem.isGps)
      itemView.edit_mode_city_name.text = place.cityName
      with(itemView) {
        val selected = place.cityId in selectedCityIds
        place_checkbox.isChecked = selected
        isSelected = selected
        isClickable = isSelectable
        isFocusable = isSelectable
        if (!isSelectable) return@with
        setOnClickListener {
          if (place.cityId in selectedCityIds) {
            selectedCityIds.remove(place.cityId)
          } else {
            selectedCityIds.add(place.cityId)
          }
          // This is the data index; in edit mode there is no header, so it is also the adapter
          // position.
          notifyItemChanged(_placeForecastItems.indexOf(placeForecastItem))
          callback.onItemsSelectedChanged?.invoke(selectedCityIds.size)
        }
        place_drag.setOnTouchListener { _, event ->
          if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            callback.onStartDrag?.invoke(this@PlacesEditModeViewHolder)
          }
          // Returning false leaves the touch event to other handlers; the drag begins on the
          // handle's ACTION_DOWN.
          false
        }
      }
    }
  }

  // Every hook is optional; a hook left null is skipped by the ?.invoke calls.
  data class PlacesForecastCallback(
    var onItemClick: ((PlaceForecastItem) -> Unit)? = null,
    var onItemsSelectedChanged: ((Int) -> Unit)? = null,
    var onItemsChanged: ((List<PlaceForecastItem>) -> Unit)? = null,
    var onStartDrag: ((RecyclerView.ViewHolder) -> Unit)? = null
  )
}
