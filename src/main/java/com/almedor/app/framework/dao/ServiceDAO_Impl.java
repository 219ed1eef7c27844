/*
 * Stores, removes and loads Service records in a Room-managed SQLite table named services.
 * Insertion and deletion go through two statement adapters built once in the constructor and run
 * inside explicit transactions on the shared database. The two read methods run a raw query, look
 * up each column's position by name, then copy every column into a new Service. List-valued fields
 * cross the boundary as strings via Converter in both directions. A Boolean is stored as an
 * integer.
 */
package com.almedor.app.framework.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.almedor.core.model.Service;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ServiceDAO against one RoomDatabase. Every method reads or writes through the same
 * __db handle, so they share its connection and transaction state.
 */
@SuppressWarnings("unchecked")
public final class ServiceDAO_Impl implements ServiceDAO {
  /**
   * Database handle passed in by the caller. The constructor hands it to both adapters, and the
   * methods use it for transactions and queries.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert adapter for the services table. It is created once per instance and reused on
   * each call to add.
   */
  private final EntityInsertionAdapter<Service> __insertionAdapterOfService;

  /**
   * Prepared delete adapter that matches rows by id only.
   */
  private final EntityDeletionOrUpdateAdapter<Service> __deletionAdapterOfService;

  /**
   * Builds both adapters against the given database. No statement is compiled here; each adapter
   * supplies its SQL text through createQuery when it first runs.
   */
  public ServiceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // REPLACE conflict resolution makes SQLite delete any row that clashes on a unique or
        // primary key before inserting. Adding a service that already exists therefore overwrites
        // it instead of throwing. The column list and the 22 placeholders must stay in the same
        // order as the bind indexes below.
        return "INSERT OR REPLACE INTO `services`(`id`,`title`,`basic_service`,`main_provider`,`main_provider_image`,`sub_provider`,`favorite`,`prerequisites`,`description`,`creation_date`,`visits_count`,`url`,`evaluation`,`reviewCount`,`comments`,`channels`,`beneficiaries`,`input_documents`,`fees`,`categories`,`avg_process_days`,`level`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        // Binds the Service fields to placeholders 1 to 22 in column-list order. Each nullable
        // String is bound as SQL NULL when absent, because bindString does not accept a null
        // value. Primitive fields are bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBasicService() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBasicService());
        }
        if (value.getMainProviderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMainProviderName());
        }
        if (value.getMainProviderImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMainProviderImage());
        }
        if (value.getSubProviderName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubProviderName());
        }
        final int _tmp;
        // The Boolean favorite flag is stored as 1 or 0. The read methods turn any nonzero value
        // back into true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getPreRequisites() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreRequisites());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getCreation_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreation_date());
        }
        stmt.bindLong(11, value.getVisitsCount());
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        // The evaluation is bound as a double but read back with getFloat, so the stored value
        // goes through float precision on the way back.
        stmt.bindDouble(13, value.getEvaluation());
        stmt.bindLong(14, value.getReviewsCount());
        final String _tmp_1;
        // Each collection field is turned into a single string by Converter before binding. If the
        // result is null, the column is written as NULL.
        _tmp_1 = Converter.toComments(value.getComments());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converter.toChannels(value.getChannels());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converter.toBeneficiaries(value.getBeneficiaries());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converter.toInputDocuments(value.getInputDocuments());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = Converter.toFees(value.getFees());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = Converter.toCategories(value.getCategories());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        // The working-days value is written to the avg_process_days column, and the read methods
        // map that column back to setWorking_days.
        stmt.bindLong(21, value.getWorking_days());
        stmt.bindLong(22, value.getLevel());
      }
    };
    this.__deletionAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete, so the other fields of the passed Service play
        // no part in matching.
        return "DELETE FROM `services` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        // The id is the only binding; a Service with no stored row matching its id deletes
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void add(Service service) {
    // Wraps the insert in a transaction. If insert throws, setTransactionSuccessful is skipped,
    // and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfService.insert(service);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction must run on every path, or the database stays inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Service service) {
    // Same transaction pattern as add. The number of deleted rows that handle returns is
    // discarded.
    __db.beginTransaction();
    try {
      __deletionAdapterOfService.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Service> getFavoriteServices() {
    // The query has no bind arguments, so acquire is called with a count of 0.
    final String _sql = "SELECT * FROM services  ";
    // acquire takes a statement object from Room's pool. The finally block below must release it
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any listed column, so renaming a column here
      // or in the schema alone breaks the read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfBasicService = _cursor.getColumnIndexOrThrow("basic_service");
      final int _cursorIndexOfMainProviderName = _cursor.getColumnIndexOrThrow("main_provider");
      final int _cursorIndexOfMainProviderImage = _cursor.getColumnIndexOrThrow("main_provider_image");
      final int _cursorIndexOfSubProviderName = _cursor.getColumnIndexOrThrow("sub_provider");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPreRequisites = _cursor.getColumnIndexOrThrow("prerequisites");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfVisitsCount = _cursor.getColumnIndexOrThrow("visits_count");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
      final int _cursorIndexOfReviewsCount = _cursor.getColumnIndexOrThrow("reviewCount");
      final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
      final int _cursorIndexOfChannels = _cursor.getColumnIndexOrThrow("channels");
      final int _cursorIndexOfBeneficiaries = _cursor.getColumnIndexOrThrow("beneficiaries");
      final int _cursorIndexOfInputDocuments = _cursor.getColumnIndexOrThrow("input_documents");
      final int _cursorIndexOfFees = _cursor.getColumnIndexOrThrow("fees");
      final int _cursorIndexOfCategories = _cursor.getColumnIndexOrThrow("categories");
      final int _cursorIndexOfWorkingDays = _cursor.getColumnIndexOrThrow("avg_process_days");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      // One new Service is built per row in cursor order. Each setter receives the raw cursor
      // value, and getString returns null for a NULL cell.
      while(_cursor.moveToNext()) {
        final Service _item;
        _item = new Service();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpBasicService;
        _tmpBasicService = _cursor.getString(_cursorIndexOfBasicService);
        _item.setBasicService(_tmpBasicService);
        final String _tmpMainProviderName;
        _tmpMainProviderName = _cursor.getString(_cursorIndexOfMainProviderName);
        _item.setMainProviderName(_tmpMainProviderName);
        final String _tmpMainProviderImage;
        _tmpMainProviderImage = _cursor.getString(_cursorIndexOfMainProviderImage);
        _item.setMainProviderImage(_tmpMainProviderImage);
        final String _tmpSubProviderName;
        _tmpSubProviderName = _cursor.getString(_cursorIndexOfSubProviderName);
        _item.setSubProviderName(_tmpSubProviderName);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // For example, a stored 1 gives true and a stored 0 gives false.
        _tmpFavorite = (_tmp != 0);
        _item.setFavorite(_tmpFavorite);
        final String _tmpPreRequisites;
        _tmpPreRequisites = _cursor.getString(_cursorIndexOfPreRequisites);
        _item.setPreRequisites(_tmpPreRequisites);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpCreation_date;
        _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        _item.setCreation_date(_tmpCreation_date);
        final int _tmpVisitsCount;
        _tmpVisitsCount = _cursor.getInt(_cursorIndexOfVisitsCount);
        _item.setVisitsCount(_tmpVisitsCount);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final float _tmpEvaluation;
        _tmpEvaluation = _cursor.getFloat(_cursorIndexOfEvaluation);
        _item.setEvaluation(_tmpEvaluation);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        _item.setReviewsCount(_tmpReviewsCount);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfComments);
        // The stored string is handed to Converter to rebuild the collection. What a NULL column
        // becomes depends on Converter.
        _item.setComments(Converter.fromComments(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfChannels);
        _item.setChannels(Converter.fromChannels(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBeneficiaries);
        _item.setBeneficiaries(Converter.fromBeneficiaries(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfInputDocuments);
        _item.setInputDocuments(Converter.fromInputDocuments(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfFees);
        _item.setFees(Converter.fromFees(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCategories);
        _item.setCategories(Converter.fromCategories(_tmp_6));
        final int _tmpWorking_days;
        _tmpWorking_days = _cursor.getInt(_cursorIndexOfWorkingDays);
        _item.setWorking_days(_tmpWorking_days);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        _result.add(_item);
      }
      // The finally block still runs after this return, so the cursor and pooled statement are
      // freed before the caller sees the list.
      return _result;
    } finally {
      // Closing the cursor comes before releasing the statement back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Service getService(int id) {
    // Reuses the same column-to-field mapping as getFavoriteServices but binds one argument, the
    // requested id.
    final String _sql = "SELECT * FROM services where id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1. The int id is widened to long for bindLong.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfBasicService = _cursor.getColumnIndexOrThrow("basic_service");
      final int _cursorIndexOfMainProviderName = _cursor.getColumnIndexOrThrow("main_provider");
      final int _cursorIndexOfMainProviderImage = _cursor.getColumnIndexOrThrow("main_provider_image");
      final int _cursorIndexOfSubProviderName = _cursor.getColumnIndexOrThrow("sub_provider");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPreRequisites = _cursor.getColumnIndexOrThrow("prerequisites");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfVisitsCount = _cursor.getColumnIndexOrThrow("visits_count");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
      final int _cursorIndexOfReviewsCount = _cursor.getColumnIndexOrThrow("reviewCount");
      final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
      final int _cursorIndexOfChannels = _cursor.getColumnIndexOrThrow("channels");
      final int _cursorIndexOfBeneficiaries = _cursor.getColumnIndexOrThrow("beneficiaries");
      final int _cursorIndexOfInputDocuments = _cursor.getColumnIndexOrThrow("input_documents");
      final int _cursorIndexOfFees = _cursor.getColumnIndexOrThrow("fees");
      final int _cursorIndexOfCategories = _cursor.getColumnIndexOrThrow("categories");
      final int _cursorIndexOfWorkingDays = _cursor.getColumnIndexOrThrow("avg_process_days");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final Service _result;
      // Only the first row is read. If the query returns no row, moveToFirst is false and the
      // method returns null, so callers must check for null. For example, asking for an id that is
      // not in the table returns null.
      if(_cursor.moveToFirst()) {
        _result = new Service();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpBasicService;
        _tmpBasicService = _cursor.getString(_cursorIndexOfBasicService);
        _result.setBasicService(_tmpBasicService);
        final String _tmpMainProviderName;
        _tmpMainProviderName = _cursor.getString(_cursorIndexOfMainProviderName);
        _result.setMainProviderName(_tmpMainProviderName);
        final String _tmpMainProviderImage;
        _tmpMainProviderImage = _cursor.getString(_cursorIndexOfMainProviderImage);
        _result.setMainProviderImage(_tmpMainProviderImage);
        final String _tmpSubProviderName;
        _tmpSubProviderName = _cursor.getString(_cursorIndexOfSubProviderName);
        _result.setSubProviderName(_tmpSubProviderName);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = (_tmp != 0);
        _result.setFavorite(_tmpFavorite);
        final String _tmpPreRequisites;
        _tmpPreRequisites = _cursor.getString(_cursorIndexOfPreRequisites);
        _result.setPreRequisites(_tmpPreRequisites);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpCreation_date;
        _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate);
        _result.setCreation_date(_tmpCreation_date);
        final int _tmpVisitsCount;
        _tmpVisitsCount = _cursor.getInt(_cursorIndexOfVisitsCount);
        _result.setVisitsCount(_tmpVisitsCount);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final float _tmpEvaluation;
        _tmpEvaluation = _cursor.getFloat(_cursorIndexOfEvaluation);
        _result.setEvaluation(_tmpEvaluation);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        _result.setReviewsCount(_tmpReviewsCount);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfComments);
        _result.setComments(Converter.fromComments(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfChannels);
        _result.setChannels(Converter.fromChannels(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBeneficiaries);
        _result.setBeneficiaries(Converter.fromBeneficiaries(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfInputDocuments);
        _result.setInputDocuments(Converter.fromInputDocuments(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfFees);
        _result.setFees(Converter.fromFees(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCategories);
        _result.setCategories(Converter.fromCategories(_tmp_6));
        final int _tmpWorking_days;
        _tmpWorking_days = _cursor.getInt(_cursorIndexOfWorkingDays);
        _result.setWorking_days(_tmpWorking_days);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as the list query; it runs whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }
}
