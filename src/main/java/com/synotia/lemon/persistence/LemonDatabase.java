/*
 * Room database holding three tables: uploads, categories and mandatory course assets, each
 * reached through its own data-access object. The three accessors share one pattern: a null check,
 * then construction bound to this database, all under the instance lock. Because of that lock,
 * concurrent first calls cannot produce two objects for one table.
 */
package com.synotia.lemon.persistence;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.synotia.lemon.persistence.dao.ContentUploadsDao;
import com.synotia.lemon.persistence.dao.ContentUploadsDao_Impl;
import com.synotia.lemon.persistence.dao.DynamicCategoryDao;
import com.synotia.lemon.persistence.dao.DynamicCategoryDao_Impl;
import com.synotia.lemon.persistence.dao.MandatoryCourseAssetDao;
import com.synotia.lemon.persistence.dao.MandatoryCourseAssetDao_Impl;

/**
 * The app's database. Room generates its LemonDatabase_Impl; the DAOs are the implementations kept
 * in persistence/dao, each made once per database.
 */
@Database(entities = {ContentUpload.class, DynamicCategory.class, MandatoryCourseAsset.class}, version = 1, exportSchema = false)
public abstract class LemonDatabase extends RoomDatabase {
  // Each field stays null until its accessor first runs, and is read or written only inside the
  // synchronized accessors.
  private ContentUploadsDao contentUploadsDao;
  private DynamicCategoryDao dynamicCategoryDao;
  private MandatoryCourseAssetDao mandatoryCourseAssetDao;

  // Every call after the first returns the cached object.
  public synchronized ContentUploadsDao contentUploadsDao() {
    if (contentUploadsDao == null) {
      contentUploadsDao = new ContentUploadsDao_Impl(this);
    }
    return contentUploadsDao;
  }

  public synchronized DynamicCategoryDao dynamicCategoryDao() {
    if (dynamicCategoryDao == null) {
      dynamicCategoryDao = new DynamicCategoryDao_Impl(this);
    }
    return dynamicCategoryDao;
  }

  public synchronized MandatoryCourseAssetDao mandatoryCourseAssetDao() {
    if (mandatoryCourseAssetDao == null) {
      mandatoryCourseAssetDao = new MandatoryCourseAssetDao_Impl(this);
    }
    return mandatoryCourseAssetDao;
  }
}
