/*
 * A RecyclerView adapter over a mutable list supplied by the caller. Subclasses create the row
 * binding and fill it, and the holder keeps that binding so onBindViewHolder can pass it along
 * with the row's item and position.
 */
package com.zenvatro.libgooglepay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 单一条目类型的列表适配器，条目视图由子类以ViewBinding给出
 */
abstract class BaseSingleRVAdapter<T, V : ViewBinding>(private val context: Context, private val data: MutableList<T>) :
    RecyclerView.Adapter<BaseSingleRVAdapter.BindingHolder<V>>() {

    @JvmField
    var onListClickListener: OnListClickListener? = null

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup?): V

    abstract fun bindView(mBinding: V, entity: T, position: Int)

    fun setOnListClickListener(listener: OnListClickListener?) {
        onListClickListener = listener
    }

    /**
     * Clears and refills the same list object the adapter was given, then redraws every row;
     * passing that very list here would empty it before addAll.
     */
    fun refreshData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Inflates through the constructor's context and passes the parent so the binding can use its
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<V> =
        BindingHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: BindingHolder<V>, position: Int) {
        bindView(holder.binding, data[position], position)
    }

    override fun getItemCount(): Int = data.size

    class BindingHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
}
