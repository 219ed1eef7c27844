/*
 * Room implementation of AppDatabase: it creates, opens and checks the single services table that
 * stores Service objects, and hands out one shared ServiceDAO. createOpenHelper wires a delegate
 * whose callbacks the SQLite open helper runs when the file is first created, opened or migrated.
 * The invalidation tracker watches the same services table, and clearAllTables empties it. The
 * services column list appears both in the CREATE statement and in validateMigration, so a schema
 * change must update both together.
 */
package com.almedor.app.framework.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO published by one thread under the lock is seen fully built by threads
  // that read it without the lock in getServiceDAO.
  private volatile ServiceDAO _serviceDAO;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1; the first string after it is the identity hash
    // that createAllTables also writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Non-null INTEGER and REAL columns hold primitive fields, including the favorite flag,
        // while list-valued fields such as comments, fees and categories are kept as TEXT, the
        // form Converter turns those lists into.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` INTEGER NOT NULL, `title` TEXT, `basic_service` TEXT, `main_provider` TEXT, `main_provider_image` TEXT, `sub_provider` TEXT, `favorite` INTEGER NOT NULL, `prerequisites` TEXT, `description` TEXT, `creation_date` TEXT, `visits_count` INTEGER NOT NULL, `url` TEXT, `evaluation` REAL NOT NULL, `reviewCount` INTEGER NOT NULL, `comments` TEXT, `channels` TEXT, `beneficiaries` TEXT, `input_documents` TEXT, `fees` TEXT, `categories` TEXT, `avg_process_days` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema's identity hash under row id 42 so a later open can tell whether the
        // stored schema matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3bc517a56389fc5f4839a401ba05bf32\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only the services table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `services`");
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs each callback registered on the database once the tables are first created.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker set up before any registered
        // callback runs, so callbacks see a ready database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Builds the expected shape of services, 22 columns each with its type, not-null flag and
        // primary-key position (1 for id, 0 for the rest) and no foreign keys or indices, then
        // compares it with the table actually on disk.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsServices = new HashMap<String, androidx.room.util.TableInfo.Column>(22);
        _columnsServices.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsServices.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0));
        _columnsServices.put("basic_service", new androidx.room.util.TableInfo.Column("basic_service", "TEXT", false, 0));
        _columnsServices.put("main_provider", new androidx.room.util.TableInfo.Column("main_provider", "TEXT", false, 0));
        _columnsServices.put("main_provider_image", new androidx.room.util.TableInfo.Column("main_provider_image", "TEXT", false, 0));
        _columnsServices.put("sub_provider", new androidx.room.util.TableInfo.Column("sub_provider", "TEXT", false, 0));
        _columnsServices.put("favorite", new androidx.room.util.TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsServices.put("prerequisites", new androidx.room.util.TableInfo.Column("prerequisites", "TEXT", false, 0));
        _columnsServices.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0));
        _columnsServices.put("creation_date", new androidx.room.util.TableInfo.Column("creation_date", "TEXT", false, 0));
        _columnsServices.put("visits_count", new androidx.room.util.TableInfo.Column("visits_count", "INTEGER", true, 0));
        _columnsServices.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", false, 0));
        _columnsServices.put("evaluation", new androidx.room.util.TableInfo.Column("evaluation", "REAL", true, 0));
        _columnsServices.put("reviewCount", new androidx.room.util.TableInfo.Column("reviewCount", "INTEGER", true, 0));
        _columnsServices.put("comments", new androidx.room.util.TableInfo.Column("comments", "TEXT", false, 0));
        _columnsServices.put("channels", new androidx.room.util.TableInfo.Column("channels", "TEXT", false, 0));
        _columnsServices.put("beneficiaries", new androidx.room.util.TableInfo.Column("beneficiaries", "TEXT", false, 0));
        _columnsServices.put("input_documents", new androidx.room.util.TableInfo.Column("input_documents", "TEXT", false, 0));
        _columnsServices.put("fees", new androidx.room.util.TableInfo.Column("fees", "TEXT", false, 0));
        _columnsServices.put("categories", new androidx.room.util.TableInfo.Column("categories", "TEXT", false, 0));
        _columnsServices.put("avg_process_days", new androidx.room.util.TableInfo.Column("avg_process_days", "INTEGER", true, 0));
        _columnsServices.put("level", new androidx.room.util.TableInfo.Column("level", "INTEGER", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysServices = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesServices = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoServices = new androidx.room.util.TableInfo("services", _columnsServices, _foreignKeysServices, _indicesServices);
        final androidx.room.util.TableInfo _existingServices = androidx.room.util.TableInfo.read(_db, "services");
        // Any difference, such as a missing column or a changed not-null flag, fails the open with
        // both shapes in the message instead of letting queries run against a different schema.
        if (! _infoServices.equals(_existingServices)) {
          throw new IllegalStateException("Migration didn't properly handle services(com.almedor.core.model.Service).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
      }
    }, "3bc517a56389fc5f4839a401ba05bf32", "efbe502f99ad7c50abc26ccedc4573ef");
    // Wraps the delegate in an open helper made by the configured factory, using the database name
    // from the configuration, which is how the file name set in AppDatabase reaches SQLite.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Only the services table is tracked for change notifications.
    return new androidx.room.InvalidationTracker(this, "services");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, since the delete and vacuum below block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `services`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, and VACUUM follows only when no
      // outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ServiceDAO getServiceDAO() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each creating one.
    if (_serviceDAO != null) {
      return _serviceDAO;
    } else {
      synchronized(this) {
        if(_serviceDAO == null) {
          _serviceDAO = new ServiceDAO_Impl(this);
        }
        return _serviceDAO;
      }
    }
  }
}
