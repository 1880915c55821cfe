/*
 * Stores mandatory course asset ids; get answers null when an id isn't stored.
 */
package com.synotia.lemon.persistence.dao

import com.synotia.lemon.persistence.MandatoryCourseAsset

interface MandatoryCourseAssetDao {
    fun insertAll(assets: List<MandatoryCourseAsset>)
    fun deleteAll()
    fun get(assetId: Int): MandatoryCourseAsset?
}
