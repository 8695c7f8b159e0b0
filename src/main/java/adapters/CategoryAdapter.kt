/*
 * Binds each Category to a collapsible row whose title flips the category's own isExpanded flag
 * and asks for that position to be rebound. Each rebind empties the body and, only when expanded,
 * builds it again in code: first the HTML description texts, then one tappable line per entry of
 * listOfVendors. Colours come from hex strings through color, so a null or unparseable string
 * leaves the view's colour unchanged.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.util.CustomLinkActionTextView
import common.LinkClickListener
import config.AppConfigStore
import extensions.setCustomFont

/**
 * The privacy information topics: a title row that opens and closes the topic, its HTML texts
 * (links go to the link listener), and the purposes listed under it, each opening its details
 * through the category listener.
 */
class CategoryAdapter(
    private val context: Context,
    private val categoryList: List<Category>,
    private val selectColor: String?,
    private val unselectColor: String?,
    private val categoryClickListener: CategoryClickListener,
    private val regularFont: String,
    private val boldFont: String,
    private val linkClickListener: LinkClickListener,
) : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    /**
     * Receives a tap on a purpose line: its index within listOfVendors (not the adapter position),
     * the list type 96 and the purpose's id.
     */
    interface CategoryClickListener {
        fun onItemClicked(position: Int, listType: Int, id: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.pmCategoryIcon)
        val title: TextView = ViewCompat.requireViewById<TextView>(view, R.id.pmCategoryTitle)
        val body: LinearLayout = ViewCompat.requireViewById<LinearLayout>(view, R.id.pmCategoryBody)
    }

    /**
     * The adapter keeps categoryList by reference and cannot see changes to it, so callers redraw
     * every row through this after changing the list or its flags.
     */
    fun setupItems() = notifyDataSetChanged()

    override fun getItemCount() = categoryList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.lr_privacy_manager_item_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = categoryList[position]
        holder.icon.setImageResource(category.resource)
        holder.title.text = category.title
        holder.title.setCustomFont(boldFont)
        // Expanded titles take selectColor and collapsed ones unselectColor.
        color(if (category.isExpanded) selectColor else unselectColor)?.let { holder.title.setTextColor(it) }
        holder.title.setOnClickListener {
            // The flag is stored on the Category, not the holder, so the state survives recycling;
            // bindingAdapterPosition is read at click time and so follows moved rows.
            category.isExpanded = !category.isExpanded
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        // A recycled holder still carries the views added by its earlier bind, and without this
        // the body would keep stacking rows.
        holder.body.removeAllViews()
        holder.body.visibility = if (category.isExpanded) View.VISIBLE else View.GONE
        if (!category.isExpanded) return
        category.description.forEach { description ->
            holder.body.addView(CustomLinkActionTextView(context, null).apply {
                setHTMLText(description.title)
                setLinkClickListener(linkClickListener)
                setCustomFont(regularFont)
                color(unselectColor)?.let { setTextColor(it) }
            })
        }
        // Names are translated into AppConfigStore.language at bind time, so a language change
        // shows only after a rebind.
        category.listOfVendors.forEachIndexed { index, purpose ->
            holder.body.addView(TextView(context).apply {
                text = purpose.getTranslated(AppConfigStore.language).name
                setCustomFont(boldFont)
                color(selectColor)?.let { setTextColor(it) }
                setOnClickListener { categoryClickListener.onItemClicked(index, 96, purpose.id) }
            })
        }
    }

    /**
     * Returns null for a null hex or one that Color.parseColor rejects, such as "#12", and callers
     * then skip setTextColor.
     */
    private fun color(hex: String?): Int? = try { hex?.let { Color.parseColor(it) } } catch (e: IllegalArgumentException) { null }
}
