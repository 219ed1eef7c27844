package com.almedor.app.framework.dao;

import c.o.f_2;
import c.o.h;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The CREATE statement, the column map in validateMigration and the hash strings must all change
 * together, or opening fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ServiceDAO _serviceDAO;

  @Override
  protected c.p.a.c_2 createOpenHelper(c.o.a configuration) {
    // The first hash string passed after this callback equals the value written into
    // room_master_table below; update both together.
    final h _openCallback = new h(configuration, new h.a(1) {
      @Override
      public void createAllTables(c.p.a.b_2 _db) {
        // Seven columns are NOT NULL: id, favorite, visits_count, evaluation, reviewCount,
        // avg_process_days and level. The rest accept null.
        _db.b("CREATE TABLE IF NOT EXISTS `services` (`id` INTEGER NOT NULL, `title` TEXT, `basic_service` TEXT, `main_provider` TEXT, `main_provider_image` TEXT, `sub_provider` TEXT, `favorite` INTEGER NOT NULL, `prerequisites` TEXT, `description` TEXT, `creation_date` TEXT, `visits_count` INTEGER NOT NULL, `url` TEXT, `evaluation` REAL NOT NULL, `reviewCount` INTEGER NOT NULL, `comments` TEXT, `channels` TEXT, `beneficiaries` TEXT, `input_documents` TEXT, `fees` TEXT, `categories` TEXT, `avg_process_days` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3bc517a56389fc5f4839a401ba05bf32\")");
      }

      @Override
      public void dropAllTables(c.p.a.b_2 _db) {
        // Only services is dropped; room_master_table is left in place.
        _db.b("DROP TABLE IF EXISTS `services`");
      }

      @Override
      protected void onCreate(c.p.a.b_2 _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((f_2.b_2) AppDatabase_Impl.this.mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(c.p.a.b_2 _db) {
        // Stored before the tracker starts and before the callbacks run.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((f_2.b_2) AppDatabase_Impl.this.mCallbacks.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void validateMigration(c.p.a.b_2 _db) {
        // Capacity 22 matches the 22 columns. Each true/false follows NOT NULL in the CREATE
        // statement, and only id carries 1, matching its PRIMARY KEY.
        final HashMap<String, c.o.l.a.a_2> _columnsServices = new HashMap<String, c.o.l.a.a_2>(22);
        _columnsServices.put("id", new c.o.l.a.a_2("id", "INTEGER", true, 1));
        _columnsServices.put("title", new c.o.l.a.a_2("title", "TEXT", false, 0));
        _columnsServices.put("basic_service", new c.o.l.a.a_2("basic_service", "TEXT", false, 0));
        _columnsServices.put("main_provider", new c.o.l.a.a_2("main_provider", "TEXT", false, 0));
        _columnsServices.put("main_provider_image", new c.o.l.a.a_2("main_provider_image", "TEXT", false, 0));
        _columnsServices.put("sub_provider", new c.o.l.a.a_2("sub_provider", "TEXT", false, 0));
        _columnsServices.put("favorite", new c.o.l.a.a_2("favorite", "INTEGER", true, 0));
        _columnsServices.put("prerequisites", new c.o.l.a.a_2("prerequisites", "TEXT", false, 0));
        _columnsServices.put("description", new c.o.l.a.a_2("description", "TEXT", false, 0));
        _columnsServices.put("creation_date", new c.o.l.a.a_2("creation_date", "TEXT", false, 0));
        _columnsServices.put("visits_count", new c.o.l.a.a_2("visits_count", "INTEGER", true, 0));
        _columnsServices.put("url", new c.o.l.a.a_2("url", "TEXT", false, 0));
        _columnsServices.put("evaluation", new c.o.l.a.a_2("evaluation", "REAL", true, 0));
        _columnsServices.put("reviewCount", new c.o.l.a.a_2("reviewCount", "INTEGER", true, 0));
        _columnsServices.put("comments", new c.o.l.a.a_2("comments", "TEXT", false, 0));
        _columnsServices.put("channels", new c.o.l.a.a_2("channels", "TEXT", false, 0));
        _columnsServices.put("beneficiaries", new c.o.l.a.a_2("beneficiaries", "TEXT", false, 0));
        _columnsServices.put("input_documents", new c.o.l.a.a_2("input_documents", "TEXT", false, 0));
        _columnsServices.put("fees", new c.o.l.a.a_2("fees", "TEXT", false, 0));
        _columnsServices.put("categories", new c.o.l.a.a_2("categories", "TEXT", false, 0));
        _columnsServices.put("avg_process_days", new c.o.l.a.a_2("avg_process_days", "INTEGER", true, 0));
        _columnsServices.put("level", new c.o.l.a.a_2("level", "INTEGER", true, 0));
        final HashSet<c.o.l.a.b_2> _foreignKeysServices = new HashSet<c.o.l.a.b_2>(0);
        final HashSet<c.o.l.a.d_2> _indicesServices = new HashSet<c.o.l.a.d_2>(0);
        final c.o.l.a _infoServices = new c.o.l.a("services", _columnsServices, _foreignKeysServices, _indicesServices);
        final c.o.l.a _existingServices = c.o.l.a.a(_db, "services");
        // If the expected description differs from the one read from _db, opening stops with both
        // printed in the message.
        if (! _infoServices.equals(_existingServices)) {
          throw new IllegalStateException("Migration didn't properly handle services(com.almedor.core.model.Service).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
      }
    }, "3bc517a56389fc5f4839a401ba05bf32", "efbe502f99ad7c50abc26ccedc4573ef");
    final c.p.a.c_2.b_2.a _sqliteConfigBuilder = c.p.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final c.p.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final c.p.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected c.o.d_2 createInvalidationTracker() {
    // Every table must be listed here; services is the only one.
    return new c.o.d_2(this, "services");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final c.p.a.b_2 _db = super.getOpenHelper().a();
    try {
      super.beginTransaction();
      _db.b("DELETE FROM `services`");
      super.setTransactionSuccessful();
    } finally {
      // VACUUM cannot run inside a transaction, so the checkpoint and VACUUM come after
      // endTransaction, and in finally they run even if the DELETE throws.
      super.endTransaction();
      // The result is closed at once because only the checkpoint's side effect is wanted.
      _db.d("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.t()) {
        _db.b("VACUUM");
      }
    }
  }

  @Override
  public ServiceDAO getServiceDAO() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO, and
    // the second check under the lock stops two threads from each creating one.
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
