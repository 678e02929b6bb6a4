/*
 * Feeds ViewPager2 from a list of items, building each page's Fragment through a caller-set
 * factory or, for an item that is a Fragment class, by reflection. Page ids combine the item's
 * hash with its position and stay cached per position until setItem replaces the list.
 */
package com.lorlerex.base.adapter

import android.util.SparseLongArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2FragmentAdapter<T : Any> : FragmentStateAdapter {
    private val mItemList = mutableListOf<T>()
    /**
     * Position-to-id cache filled by getItemId; containsItem searches its values.
     */
    private val mIds = SparseLongArray(8)
    private var onFragmentFactory: ((Int, T?) -> Fragment)? = null
    fun setOnFragmentFactory(factory: ((Int, T?) -> Fragment)?) { onFragmentFactory = factory }

    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle)

    /**
     * Clears cached ids with the list, so containsItem stops recognising old ids and
     * FragmentStateAdapter can drop their fragments.
     */
    fun setItem(items: List<T>) {
        mItemList.takeIf { !it.isNullOrEmpty() }?.clear()//清空原来的数据
        mItemList.addAll(items)//重新填充数据
        mIds.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? = mItemList.getOrNull(position)
    override fun getItemCount(): Int = mItemList.size
    /**
     * The factory result wins; otherwise only a Fragment subclass item is built through its no-arg
     * constructor, and anything else throws.
     */
    override fun createFragment(position: Int): Fragment {
        val item = mItemList[position]
        val frag = onFragmentFactory?.invoke(position, item)
        if (frag != null) return frag
        if (item is Class<*>) {
            if (Fragment::class.java.isAssignableFrom(item)) {
                return item.newInstance() as Fragment
            }
        }
        throw IllegalStateException("not found fragment factory")
    }

    override fun containsItem(itemId: Long): Boolean {
        return mIds.indexOfValue(itemId) >= 0
    }

    override fun getItemId(position: Int): Long {
        val index = mIds.get(position, -1)
        val id = index.takeIf { it != -1L } ?: createItemId(mItemList[position], position)
        if (index == -1L) mIds.put(position, id)
        return id
    }

    /**
     * Example: item hash 5 at position 3 gives (5 shl 32) or 3 = 21474836483.
     */
    private fun createItemId(item: Any?, position: Int): Long {
        return (item.hashCode().toLong() shl 32) or position.toLong()
    }

}
