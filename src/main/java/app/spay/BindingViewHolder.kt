/*
 * Keeps a view binding in a RecyclerView holder, using the binding's root as the item view;
 * subclasses fill it in bind.
 */
package app.spay

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: Any)
}
