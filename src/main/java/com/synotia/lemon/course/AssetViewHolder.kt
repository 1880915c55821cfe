/*
 * Keeps the view binding of one asset row so a RecyclerView can reuse it.
 */
package com.synotia.lemon.course

import androidx.recyclerview.widget.RecyclerView

import com.synotia.lemon.databinding.ContentAssetItemBinding

class AssetViewHolder(val itemBinding: ContentAssetItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
