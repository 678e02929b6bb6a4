/*
 * Backs a ViewPager2 with one fragment per list item. setItem replaces the list, rebuilds a
 * position-to-id cache from each item's hash and index, and notifies the adapter. getItemId and
 * containsItem answer from that cache, so FragmentStateAdapter keeps a fragment only while an item
 * with the same hash stays at the same position. createFragment asks the optional factory first;
 * otherwise it expects the item to be a Fragment Class or KClass and builds it through the
 * fragment manager's FragmentFactory.
 */
package com.solbeza.student.ui.adapter

import android.util.Log
import android.util.SparseLongArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solbeza.student.util.LogUtil

import kotlin.reflect.KClass

/**
 * @function adapter is for ViewPage2
 *
 */
class ViewPage2FragmentAdapter<T>(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val mItemList: MutableList<T> = mutableListOf()

    private var onFragmentFactory: ((position: Int, data: T) -> Fragment?)? = null
    fun setOnFragmentFactory(factory: ((position: Int, data: T) -> Fragment?)?) { onFragmentFactory = factory }

    /**
     * @function 当使用 FragmentActivity 时，将 supportFragmentManager 持有
     */
    constructor(fragmentActivity: FragmentActivity) :
            this(fragmentActivity.supportFragmentManager,fragmentActivity.lifecycle)

    /**
     * @function 当使用 Fragment 时，将 ChildFragmentManager 持有
     */
    constructor(fragment: Fragment) :
            this(fragment.childFragmentManager,fragment.lifecycle)

    /**
     * @function 设置数据
     */
    fun setItem(items :List<T>) {
        if(mItemList.isNotEmpty()) {
            mItemList.clear()
        }

        mItemList.addAll(items)

        if(LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "old ids:".printIds())
        }

        // Old ids are discarded so that containsItem reports removed or moved items as gone, which
        // lets FragmentStateAdapter drop their fragments.
        mIds.clear()
        if(mItemList.isNotEmpty()) {
            (0..mItemList.size - 1).forEach {
                //同位置,同对象,理论id相同,但是id不允许复用,所以结合position做新id
                val id = createItemId(mItemList[it],it)
                mIds.put(it, id)
            }
        }

        if(LogUtil.IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this), "new ids:".printIds())
        }
        notifyDataSetChanged()
    }

    /**
     * @function 获取数据
     */
    fun getItem(position : Int) : T? {
        return mItemList.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    override fun createFragment(position: Int): Fragment {

        //当前数据
        val itemData = mItemList[position]
        //重写创建Fragment的方法
        onFragmentFactory?.invoke(position, itemData)?.let {
            return it
        }

        // This fallback runs when there is no factory or the factory returned null. The item must
        // be a Class or KClass of a Fragment subtype; any other item ends in an
        // IllegalStateException.
        val fragmentClass = when {
            itemData is Class<*> && Fragment::class.java.isAssignableFrom(itemData) ->
                itemData
            itemData is KClass<*> && Fragment::class.java.isAssignableFrom(itemData.java) ->
                itemData.java
            else ->
                null
        }

        if(fragmentClass == null) {
            throw IllegalStateException("not found fragment factory")
        }

        val fragmentFactory = fragmentManager.fragmentFactory

        // The fragment is built by class name through the manager's FragmentFactory. It uses the
        // class's own loader, or the adapter's loader when that is null.
        val classLoader = fragmentClass.classLoader ?: this.javaClass.classLoader
        return fragmentFactory.instantiate(classLoader!!, fragmentClass.name)
    }

    // containsItem() 被调用，传递给它要检查的 item 的 ID。
    override fun containsItem(itemId: Long): Boolean {
        return mIds.indexOfValue(itemId)>=0
    }

    // getItemId() 虚方法调用来获得与给定位置的 item 相关联的 ID。
    override fun getItemId(position: Int): Long {
        // -1 marks a position with no cached id. In that case the id is computed and stored before
        // it is returned.
        var id = mIds.get(position,-1L)
        if(id==-1L) {
            id = createItemId(mItemList[position],position)
            mIds.put(position, id)
        }
        return id
    }

    /**
     * @function 生成ID,高32位是数据的hash值,低32位是position
     */
    private fun createItemId(item: T?,position: Int) : Long =
        if(item==null) {
            // Example: hashCode 5 at position 2 gives (5 shl 32) or 2 = 21474836482, and a null
            // item at position 3 gets id 3. Items with equal hashes at different positions still
            // get different ids.
            position.toLong()
        }
        else {
            (item.hashCode().toLong() shl Int.SIZE_BITS) or position.toLong()
        }

    /**
     * @function 缓存id用,mItemList发生改变时候重置
     */
    private val mIds = SparseLongArray(8)

    /**
     * @function debug打印ID集合
     */
    private fun String.printIds() = buildString {
        append(this@printIds)

        // Writes each cached key/value pair, or "empty" when the cache holds none.
        val size = mIds.size()
        if(size==0) {
            append("empty")
        }
        else {
            for (i in 0.. size - 1) {
                val key = mIds.keyAt(i)
                val value = mIds.valueAt(i)
                append("key=").append(key).append(", value=").append(value)
                append("; ")
            }
        }
    }
}
