/*
 * Tells DiffUtil how two ContentAdapterData snapshots differ, walking their asset lists by
 * position. A missing old snapshot or a null asset list counts as size zero. Items are the same
 * when their asset ids match. Contents are the same only when the asset, its user content entry
 * and its finished flag all match.
 */
package com.synotia.lemon.home.adapter

import androidx.recyclerview.widget.DiffUtil

class ContentAdapterDiffCallback(
    private val oldData: ContentAdapterData?,
    private val newData: ContentAdapterData
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldData?.assets?.size ?: 0

    override fun getNewListSize(): Int = newData.assets?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldAsset = oldData?.assets?.get(oldItemPosition)
        val newAsset = newData.assets?.get(newItemPosition)
        return oldAsset?.id == newAsset?.id
    }

    /**
     * finishedCourses and categoryHasForcedOrder take no part in this comparison.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldAsset = oldData?.assets?.get(oldItemPosition)
        val newAsset = newData.assets?.get(newItemPosition)

        val oldUserContent = oldData?.userContents?.let { it[oldAsset?.id] }
        val newUserContent = newData.userContents?.let { it[newAsset?.id] }

        // A null finishedIds set reads as not finished, so a null set and an empty one compare
        // equal.
        val oldFinished = oldData?.finishedIds?.contains(oldAsset?.id) ?: false
        val newFinished =  newData.finishedIds?.contains(newAsset?.id) ?: false

        return oldAsset == newAsset && oldUserContent == newUserContent && oldFinished == newFinished
    }
}
