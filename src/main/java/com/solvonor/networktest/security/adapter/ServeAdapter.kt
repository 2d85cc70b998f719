/*
 * Binds ServeBean items to item_serve rows and passes each tap's position to onClick; the caller
 * looks the item up.
 */
package com.solvonor.networktest.security.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvonor.networktest.security.R
import com.solvonor.networktest.security.connect.ServeBean

/**
 * Rows of servers: name and city. A tap gives the row's position.
 */
class ServeAdapter(private val list: List<ServeBean>, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<ServeAdapter.Holder>() {

    /**
     * Finds both text views once per inflated row; rebinding a recycled row reuses them.
     */
    class Holder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name)
        val city: TextView = view.findViewById(R.id.tv_city)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_serve, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = list[position].name
        holder.city.text = list[position].city
        // Read at tap time, so it follows moves; it can be RecyclerView.NO_POSITION (-1) once the
        // row maps to no item.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
