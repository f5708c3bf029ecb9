// Stand-in for BaseRecyclerViewAdapterHelper 3.x: its viewholder.BaseViewHolder name, here the same class as the 2.x holder.
package com.chad.library.adapter.base.viewholder

/**
 * Code that uses the 3.x name gets the 2.x holder here, so setGone(id, true) shows the view, while
 * the 3.x holder's setGone hides the view when given true.
 */
typealias BaseViewHolder = com.chad.library.adapter.base.BaseViewHolder
