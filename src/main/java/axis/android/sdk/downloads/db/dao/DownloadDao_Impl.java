/*
 * Implements DownloadDao on a RoomDatabase. The constructor prepares one insert adapter and two
 * reusable delete statements. Each method binds its arguments, runs its statement in a transaction
 * or reads a cursor, and releases what it acquired in a finally block. The adapter's bind writes
 * entities, and matching code in getDownload and getAllDownloads reads them back;
 * DownloadTypeConverters turns the status, playback metadata and profile fields to and from text.
 * The eleven placeholders are bound in the order of the column list, so a new column needs the
 * list, the placeholders, bind and both readers changed together.
 */
package axis.android.sdk.downloads.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import axis.android.sdk.downloads.db.converter.DownloadTypeConverters;
import axis.android.sdk.downloads.db.entity.DownloadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the downloads table. Every query is limited to one account id; the status,
 * playback metadata and profile columns hold JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // All statements, cursors and transactions of this object run against this database.
  private final RoomDatabase __db;

  // Set once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<DownloadEntity> __insertionAdapterOfDownloadEntity;

  // Each shared statement is compiled from createQuery and handed out by acquire; every acquire is
  // paired with a release in a finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadEntity = new EntityInsertionAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // With SQLite's INSERT OR REPLACE, a row with the same id and account_id (the primary key)
        // is removed and the new one written. Storing a download again therefore overwrites all
        // eleven columns, timestamp included.
        return "INSERT OR REPLACE INTO `downloads` (`id`,`account_id`,`timestamp`,`title`,`sub_title`,`request_url`,`local_file_name`,`local_file_url`,`download_status`,`playback_media_meta`,`user_profile`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadEntity value) {
        // Index 1 is id, 2 account_id and so on up to 11 user_profile, matching the column list;
        // bindString does not take null, so each nullable value goes through bindNull instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        // The timestamp is a primitive long, so it is always bound; an entity that never had it
        // set stores 0.
        stmt.bindLong(3, value.getTimestamp());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubTitle());
        }
        if (value.getRequestUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequestUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileName());
        }
        if (value.getLocalFileUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalFileUrl());
        }
        // The three object fields are stored as the text the converters return; a null result
        // becomes SQL NULL.
        final String _tmpDownloadStatus = DownloadTypeConverters.fromDownloadStatus(value.getDownloadStatus());
        if (_tmpDownloadStatus == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpDownloadStatus);
        }
        final String _tmpPlaybackMediaMeta = DownloadTypeConverters.fromPlaybackMediaMeta(value.getPlaybackMediaMeta());
        if (_tmpPlaybackMediaMeta == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpPlaybackMediaMeta);
        }
        final String _tmpUserProfile = DownloadTypeConverters.fromUserProfile(value.getUserProfile());
        if (_tmpUserProfile == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpUserProfile);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Used by delete; the first placeholder is the id, the second the account.
        final String _query = "DELETE FROM downloads where id=? AND account_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one account in one statement.
        final String _query = "DELETE FROM downloads where account_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DownloadEntity downloadEntity) {
    // Refuses to run inside a suspending Room transaction, since these methods block the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction: if it throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadEntity.insert(downloadEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id, final String accountId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released after it ends, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and id=NULL is never true, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      // Removes at most one row, since id and account_id form the primary key; the count of
      // removed rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final String accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // With a null account no row matches and nothing is removed.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      // An account without downloads removes zero rows, which is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DownloadEntity getDownload(final String id, final String accountId) {
    // The query object comes from a pool sized for two arguments and goes back through release in
    // the finally block.
    final String _sql = "SELECT * FROM downloads where id=? AND account_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
          // Column positions are looked up by name once, before any row is read, so the table's
          // column order does not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
          final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "request_url");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
          final int _cursorIndexOfLocalFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_url");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
          final int _cursorIndexOfPlaybackMediaMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "playback_media_meta");
          final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile");
      final DownloadEntity _result;
      // Only the first row is read, as the primary key allows at most one match; no match returns
      // null.
      if(_cursor.moveToFirst()) {
        final DownloadEntity _item = new DownloadEntity();
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _item.setAccountId(_cursor.isNull(_cursorIndexOfAccountId) ? null : _cursor.getString(_cursorIndexOfAccountId));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _item.setRequestUrl(_cursor.isNull(_cursorIndexOfRequestUrl) ? null : _cursor.getString(_cursorIndexOfRequestUrl));
        _item.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        _item.setLocalFileUrl(_cursor.isNull(_cursorIndexOfLocalFileUrl) ? null : _cursor.getString(_cursorIndexOfLocalFileUrl));
        // A NULL column reaches the converter as null rather than as text.
        _item.setDownloadStatus(DownloadTypeConverters.toDownloadStatus(_cursor.isNull(_cursorIndexOfDownloadStatus) ? null : _cursor.getString(_cursorIndexOfDownloadStatus)));
        _item.setPlaybackMediaMeta(DownloadTypeConverters.toPlaybackMediaMeta(_cursor.isNull(_cursorIndexOfPlaybackMediaMeta) ? null : _cursor.getString(_cursorIndexOfPlaybackMediaMeta)));
        _item.setUserProfile(DownloadTypeConverters.toUserProfile(_cursor.isNull(_cursorIndexOfUserProfile) ? null : _cursor.getString(_cursorIndexOfUserProfile)));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a row or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadEntity> getAllDownloads(final String accountId) {
    // Newest first: rows with timestamps 100, 300 and 200 come back as 300, 200, 100, the same
    // order DownloadEntity.compareTo gives.
    final String _sql = "SELECT * FROM downloads where account_id=? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
          final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "request_url");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_name");
          final int _cursorIndexOfLocalFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_url");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
          final int _cursorIndexOfPlaybackMediaMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "playback_media_meta");
          final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile");
      // Sized to the row count; an account without downloads gets an empty list, never null.
      final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final DownloadEntity _item = new DownloadEntity();
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _item.setAccountId(_cursor.isNull(_cursorIndexOfAccountId) ? null : _cursor.getString(_cursorIndexOfAccountId));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setSubTitle(_cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle));
        _item.setRequestUrl(_cursor.isNull(_cursorIndexOfRequestUrl) ? null : _cursor.getString(_cursorIndexOfRequestUrl));
        _item.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        _item.setLocalFileUrl(_cursor.isNull(_cursorIndexOfLocalFileUrl) ? null : _cursor.getString(_cursorIndexOfLocalFileUrl));
        _item.setDownloadStatus(DownloadTypeConverters.toDownloadStatus(_cursor.isNull(_cursorIndexOfDownloadStatus) ? null : _cursor.getString(_cursorIndexOfDownloadStatus)));
        _item.setPlaybackMediaMeta(DownloadTypeConverters.toPlaybackMediaMeta(_cursor.isNull(_cursorIndexOfPlaybackMediaMeta) ? null : _cursor.getString(_cursorIndexOfPlaybackMediaMeta)));
        _item.setUserProfile(DownloadTypeConverters.toUserProfile(_cursor.isNull(_cursorIndexOfUserProfile) ? null : _cursor.getString(_cursorIndexOfUserProfile)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter instances have to be supplied, as DownloadTypeConverters is only called here
  // through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
