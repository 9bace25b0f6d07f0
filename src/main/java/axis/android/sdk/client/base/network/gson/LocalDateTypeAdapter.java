/*
 * Gson adapter that maps Joda LocalDate to and from JSON strings, writing and reading JSON null as
 * null.
 */
package axis.android.sdk.client.base.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;

/**
 * Reads and writes Joda LocalDate as yyyy-MM-dd.
 */
public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {

    @Override
    public void write(JsonWriter out, LocalDate value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // date() prints only the calendar date, with no time and no zone.
            out.value(ISODateTimeFormat.date().print(value));
        }
    }

    @Override
    public LocalDate read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // The string is read as a date with no zone attached. Malformed text throws
        // IllegalArgumentException.
        return ISODateTimeFormat.localDateParser().parseLocalDate(in.nextString());
    }
}
