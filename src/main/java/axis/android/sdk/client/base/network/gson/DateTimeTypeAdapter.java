/*
 * Gson adapter that maps Joda DateTime to and from JSON strings, writing and reading JSON null as
 * null.
 */
package axis.android.sdk.client.base.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;

/**
 * Reads and writes Joda DateTime as an ISO-8601 string.
 */
public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {

    @Override
    public void write(JsonWriter out, DateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Prints the full date and time, with milliseconds and the value's own offset.
            out.value(ISODateTimeFormat.dateTime().print(value));
        }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // withOffsetParsed keeps the offset written in the string instead of converting to the
        // default zone, so "+02:00" stays +02:00. Malformed text throws IllegalArgumentException.
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(in.nextString());
    }
}
