/*
 * Binds WifiBean items to item_wifi rows and passes each tap's position to onClick; the caller
 * looks the item up.
 */
package com.solvonor.networktest.security.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvonor.networktest.security.R
import com.solvonor.networktest.security.bean.WifiBean

/**
 * Rows of nearby networks: the name, and a lock on a secured one. A tap gives the row's position.
 */
class WifiAdapter(private val list: List<WifiBean>, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<WifiAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name)
        val lock: View = view.findViewById(R.id.iv_lock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wifi, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.name.text = item.name
        // Both branches set visibility because rows are recycled; GONE, not INVISIBLE, lets an
        // open network's row reclaim the icon's space.
        holder.lock.visibility = if (item.isPassword) View.VISIBLE else View.GONE
        // Taken when tapped rather than when bound, so moved rows report their current index, or
        // NO_POSITION (-1) for a row with no item.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
