/*
 * Shows strings as tappable rows and keeps the checked rows as a set of adapter positions. Both
 * taps and checkedWithPos change that set and then redraw every row. A tap updates the set before
 * it calls the listener, so the listener runs after the change.
 */
package software.alribex.library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import software.alribex.library.databinding.ItemDialogSelectListBinding

/**
 * One-line choice list for the bottom select dialogs.
 *
 * @param multiple a tap toggles its row and other rows keep their state; otherwise a tap checks
 * only that row
 * @param showChecked the checked rows are drawn selected
 */
class SelectSchoolAdapter(
    private val context: Context,
    private val list: List<String>,
    private val multiple: Boolean,
    private val showChecked: Boolean
) : RecyclerView.Adapter<SelectSchoolAdapter.Holder>() {

    /**
     * Holds positions, not strings, so two equal strings are separate rows, and a position stays
     * checked even if the list behind it changes.
     */
    private val checked = HashSet<Int>()
    private var onItemClick: ((View, RecyclerView.ViewHolder, Int) -> Unit)? = null

    class Holder(val binding: ItemDialogSelectListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: (view: View, holder: RecyclerView.ViewHolder, position: Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * Marks the row at pos as checked (the only one, unless multiple).
     */
    fun checkedWithPos(pos: Int) {
        if (!multiple) checked.clear()
        checked.add(pos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemDialogSelectListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvContent.text = list[position]
        holder.binding.tvContent.isSelected = showChecked && checked.contains(position)
        holder.itemView.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            if (multiple) {
                // remove returns false when the row was unchecked, so a tap on row 2 turns {2}
                // into {}, and a second tap gives {2} again.
                if (!checked.remove(pos)) checked.add(pos)
            } else {
                checked.clear()
                checked.add(pos)
            }
            notifyDataSetChanged()
            onItemClick?.invoke(v, holder, pos)
        }
    }

    override fun getItemCount(): Int = list.size
}
