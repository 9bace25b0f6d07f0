/*
 * Stores and reads one row of player preferences per profile in the player_preferences table
 * through Room. save runs an insert-or-replace inside a transaction, wrapped in an RxJava
 * Completable. getPreference reads the row once as a Maybe, and getPreferenceFlow returns a
 * coroutine Flow that re-runs the same query whenever the table changes. Both reads map a row in
 * the same way: the two accessibility enums live in text columns as their constant names,
 * converted by four private helpers, and booleans live as 0/1 integers.
 */
package axis.android.sdk.dr.shared.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class PlayerPreferencesDao_Impl implements PlayerPreferencesDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and bound to the same database; save is its only user.
   */
  private final EntityInsertionAdapter<PlayerPreferences> __insertionAdapterOfPlayerPreferences;

  public PlayerPreferencesDao_Impl(final RoomDatabase db) {
    this.__db = db;
    // The column order in the SQL fixes the bind indexes 1 to 5 used in bind(), so the two must
    // change together.
    this.__insertionAdapterOfPlayerPreferences = new EntityInsertionAdapter<PlayerPreferences>(db) {
      @Override
      protected String createQuery() {
        // If a row conflicts on a unique or primary key, the old row is replaced instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `player_preferences` (`profile_id`,`vod_accessibility`,`vod_subtitles`,`live_accessibility`,`live_subtitles`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PlayerPreferences value) {
        // A null profile id is written as SQL NULL rather than rejected.
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        final String _tmp;
        // A null accessibility value makes the enum switch throw a NullPointerException, so the
        // whole insert fails.
        _tmp = __VodAccessibility_enumToString(value.getVodAccessibility());
        stmt.bindString(2, _tmp);
        final int _tmp_1;
        // true is stored as 1 and false as 0; the read side treats any nonzero value as true.
        _tmp_1 = value.getVodSubtitles() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __LiveAccessibility_enumToString(value.getLiveAccessibility());
        stmt.bindString(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getLiveSubtitles() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
      }
    };
  }

  @Override
  public Completable save(final PlayerPreferences playerPreferences) {
    // Nothing touches the database until the Completable is subscribed, and each subscription
    // performs the insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, endTransaction in the finally
        // block rolls the write back, and the error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayerPreferences.insert(playerPreferences);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<PlayerPreferences> getPreference(final String profileId) {
    // The argument is bound once, when this method is called, not on each subscription. The pooled
    // statement is handed back only in finalize below.
    final String _sql = "select * from player_preferences where profile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL comparison with NULL is never true, so a null profileId matches no row and the Maybe
    // completes empty.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // Maybe.fromCallable treats a null return as an empty completion, so a missing row yields no
    // item rather than an error.
    return Maybe.fromCallable(new Callable<PlayerPreferences>() {
      @Override
      public PlayerPreferences call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result, so a schema mismatch
          // fails before any row is read.
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfVodAccessibility = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_accessibility");
          final int _cursorIndexOfVodSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_subtitles");
          final int _cursorIndexOfLiveAccessibility = CursorUtil.getColumnIndexOrThrow(_cursor, "live_accessibility");
          final int _cursorIndexOfLiveSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "live_subtitles");
          final PlayerPreferences _result;
          // Only the first row is read; any further rows returned by the query are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final VodAccessibility _tmpVodAccessibility;
            // The stored text must equal a constant name exactly. For example, "SIGN_LANGUAGE"
            // maps to SIGN_LANGUAGE, while any other text throws IllegalArgumentException.
            _tmpVodAccessibility = __VodAccessibility_stringToEnum(_cursor.getString(_cursorIndexOfVodAccessibility));
            final boolean _tmpVodSubtitles;
            // Any nonzero integer reads as true; for example, 2 gives true and 0 gives false.
            _tmpVodSubtitles = _cursor.getInt(_cursorIndexOfVodSubtitles) != 0;
            final LiveAccessibility _tmpLiveAccessibility;
            _tmpLiveAccessibility = __LiveAccessibility_stringToEnum(_cursor.getString(_cursorIndexOfLiveAccessibility));
            final boolean _tmpLiveSubtitles;
            _tmpLiveSubtitles = _cursor.getInt(_cursorIndexOfLiveSubtitles) != 0;
            _result = new PlayerPreferences(_tmpProfileId,_tmpVodAccessibility,_tmpVodSubtitles,_tmpLiveAccessibility,_tmpLiveSubtitles);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the acquired query statement to Room's pool once this callable is
      // garbage-collected, so it stays usable for every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<PlayerPreferences> getPreferenceFlow(final String profileId) {
    final String _sql = "select * from player_preferences where profile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // Room watches the player_preferences table, re-runs the callable after each change to it, and
    // emits the result. The result is null when the profile has no row.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"player_preferences"}, new Callable<PlayerPreferences>() {
      @Override
      public PlayerPreferences call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfVodAccessibility = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_accessibility");
          final int _cursorIndexOfVodSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_subtitles");
          final int _cursorIndexOfLiveAccessibility = CursorUtil.getColumnIndexOrThrow(_cursor, "live_accessibility");
          final int _cursorIndexOfLiveSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "live_subtitles");
          final PlayerPreferences _result;
          if(_cursor.moveToFirst()) {
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final VodAccessibility _tmpVodAccessibility;
            _tmpVodAccessibility = __VodAccessibility_stringToEnum(_cursor.getString(_cursorIndexOfVodAccessibility));
            final boolean _tmpVodSubtitles;
            _tmpVodSubtitles = _cursor.getInt(_cursorIndexOfVodSubtitles) != 0;
            final LiveAccessibility _tmpLiveAccessibility;
            _tmpLiveAccessibility = __LiveAccessibility_stringToEnum(_cursor.getString(_cursorIndexOfLiveAccessibility));
            final boolean _tmpLiveSubtitles;
            _tmpLiveSubtitles = _cursor.getInt(_cursorIndexOfLiveSubtitles) != 0;
            _result = new PlayerPreferences(_tmpProfileId,_tmpVodAccessibility,_tmpVodSubtitles,_tmpLiveAccessibility,_tmpLiveSubtitles);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because the enum columns are converted by the private helpers below
   * rather than by registered converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes each VodAccessibility constant as its own name. The default branch is reached only by a
   * constant not listed here, and it aborts the write with IllegalArgumentException.
   */
  private String __VodAccessibility_enumToString(final VodAccessibility _value) {
    switch (_value) {
      case NO: return "NO";
      case SPOKEN_SUBTITLES: return "SPOKEN_SUBTITLES";
      case SIGN_LANGUAGE: return "SIGN_LANGUAGE";
      case AUDIO_DESCRIPTION: return "AUDIO_DESCRIPTION";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Same mapping for LiveAccessibility, which has only the two constants NO and DR_SYN.
   */
  private String __LiveAccessibility_enumToString(final LiveAccessibility _value) {
    switch (_value) {
      case NO: return "NO";
      case DR_SYN: return "DR_SYN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * The reverse of the VodAccessibility mapping. A NULL column value makes the string switch throw
   * a NullPointerException, and unknown text throws IllegalArgumentException.
   */
  private VodAccessibility __VodAccessibility_stringToEnum(final String _value) {
    switch (_value) {
      case "NO": return VodAccessibility.NO;
      case "SPOKEN_SUBTITLES": return VodAccessibility.SPOKEN_SUBTITLES;
      case "SIGN_LANGUAGE": return VodAccessibility.SIGN_LANGUAGE;
      case "AUDIO_DESCRIPTION": return VodAccessibility.AUDIO_DESCRIPTION;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * The reverse of the LiveAccessibility mapping. Only "NO" and "DR_SYN" are accepted, and
   * anything else throws.
   */
  private LiveAccessibility __LiveAccessibility_stringToEnum(final String _value) {
    switch (_value) {
      case "NO": return LiveAccessibility.NO;
      case "DR_SYN": return LiveAccessibility.DR_SYN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
