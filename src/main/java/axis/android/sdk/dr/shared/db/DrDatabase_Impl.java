/*
 * Room's concrete DrDatabase: it creates, checks and empties the player_preferences table, and
 * hands out one PlayerPreferencesDao. createOpenHelper wires a RoomOpenHelper whose delegate does
 * several jobs. It creates the tables on a new file and drops them on a destructive migration. On
 * open, it checks that the table still has the entity's columns and forwards lifecycle events to
 * any registered callbacks. The invalidation tracker watches player_preferences so observers hear
 * of changes, and the DAO is made once under double-checked locking.
 */
package axis.android.sdk.dr.shared.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens the player_preferences database at version 1. The table holds one row per profile id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DrDatabase_Impl extends DrDatabase {
  private volatile PlayerPreferencesDao _playerPreferencesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The two strings after it are the hashes
    // RoomOpenHelper compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns, types and NOT NULL flags here must agree with onValidateSchema below, or
        // opening the file fails. The two enum fields are TEXT columns and the two booleans are
        // INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `player_preferences` (`profile_id` TEXT NOT NULL, `vod_accessibility` TEXT NOT NULL, `vod_subtitles` INTEGER NOT NULL, `live_accessibility` TEXT NOT NULL, `live_subtitles` INTEGER NOT NULL, PRIMARY KEY(`profile_id`))");
        // The master table holds a single row with the schema hash. INSERT OR REPLACE keeps that
        // row unique when it is written again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1f0c5a3b7e4e0c9a1c2f6b8d3e7a41')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; registered callbacks are then told that the data was
        // lost.
        _db.execSQL("DROP TABLE IF EXISTS `player_preferences`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored first so this instance's queries use it. The change
        // tracker is then set up on it before user callbacks see it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are removed before migration steps run, so they do not fire against
        // changed tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: profile_id is the single primary-key column at position 1. Position 0 on
        // the others means they are outside the key, and none has a default.
        final HashMap<String, TableInfo.Column> _columnsPlayerPreferences = new HashMap<String, TableInfo.Column>(5);
        _columnsPlayerPreferences.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerPreferences.put("vod_accessibility", new TableInfo.Column("vod_accessibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerPreferences.put("vod_subtitles", new TableInfo.Column("vod_subtitles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerPreferences.put("live_accessibility", new TableInfo.Column("live_accessibility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerPreferences.put("live_subtitles", new TableInfo.Column("live_subtitles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerPreferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerPreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerPreferences = new TableInfo("player_preferences", _columnsPlayerPreferences, _foreignKeysPlayerPreferences, _indicesPlayerPreferences);
        // The table found in the file is compared as a whole. Any difference in columns, types,
        // nullability, keys or indices fails the open, and the message shows both descriptions.
        final TableInfo _existingPlayerPreferences = TableInfo.read(_db, "player_preferences");
        if (! _infoPlayerPreferences.equals(_existingPlayerPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "player_preferences(axis.android.sdk.dr.shared.db.PlayerPreferences).\n"
                  + " Expected:\n" + _infoPlayerPreferences + "\n"
                  + " Found:\n" + _existingPlayerPreferences);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1f0c5a3b7e4e0c9a1c2f6b8d3e7a41", "a3c9b2e17f4d4b08e6f1d2c3b4a59687");
    // The file name comes from the builder configuration; a null name would give an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only player_preferences is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "player_preferences");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the builder allowed main-thread queries, since the
    // delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `player_preferences`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint runs even if the delete failed, moving WAL content into the main file.
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter classes the DAO needs are reported so Room can check that they were supplied
    // to the builder.
    _typeConvertersMap.put(PlayerPreferencesDao.class, PlayerPreferencesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist at version 1, so the spec set and the migration list are both
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public PlayerPreferencesDao preferencesDao() {
    // The fast path reads the volatile field without locking. The second null check inside the
    // lock stops two threads from each building a DAO.
    if (_playerPreferencesDao != null) {
      return _playerPreferencesDao;
    } else {
      synchronized(this) {
        if(_playerPreferencesDao == null) {
          _playerPreferencesDao = new PlayerPreferencesDao_Impl(this);
        }
        return _playerPreferencesDao;
      }
    }
  }
}
