package axis.android.sdk.app.player.vtt;

import com.ensighten.Ensighten;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebVttParser {

    private static final String WEBVTT_FILE_HEADER_STRING = "^\uFEFF?WEBVTT((\\u0020|\\u0009).*)?$";
    private static final Pattern WEBVTT_FILE_HEADER = Pattern.compile(WEBVTT_FILE_HEADER_STRING);
    private static final String WEBVTT_METADATA_HEADER_STRING = "\\S*[:=]\\S*";
    private static final Pattern WEBVTT_METADATA_HEADER = Pattern.compile(WEBVTT_METADATA_HEADER_STRING);
    private static final String WEBVTT_CUE_IDENTIFIER_STRING = "^(?!.*(-->)).*$";
    private static final Pattern WEBVTT_CUE_IDENTIFIER = Pattern.compile(WEBVTT_CUE_IDENTIFIER_STRING);
    private static final String WEBVTT_TIMESTAMP_STRING = "(\\d+:)?[0-5]\\d:[0-5]\\d\\.\\d{3}";
    private static final Pattern WEBVTT_TIMESTAMP = Pattern.compile(WEBVTT_TIMESTAMP_STRING);

    private WebVttParser() {}

    public static List<VttLine> parse (InputStream inputStream) throws IOException {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.player.vtt.WebVttParser", "parse",
                new Object[]{inputStream});
        BufferedReader webvttReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        List<VttLine> vttLines = new ArrayList<>();
        checkHeaders(webvttReader);
        String line;
        while ((line = webvttReader.readLine()) != null) {
            if ("".equals(line.trim())) {
                continue;
            }

            Matcher cueIdentifierMatcher = WEBVTT_CUE_IDENTIFIER.matcher(line);

            if (cueIdentifierMatcher.find()) {
                line = webvttReader.readLine();
            }

            // Parse start and end times.
            Matcher cueHeaderMatcher = WEBVTT_TIMESTAMP.matcher(line);
            if (cueHeaderMatcher.find()) {
                long startTime = parseTimestampUs(cueHeaderMatcher.group());
                if (cueHeaderMatcher.find()) {
                    long endTime = parseTimestampUs(cueHeaderMatcher.group());
                    VttLine vttLine = parsePayload(webvttReader, startTime, endTime);
                    if (vttLine != null) {
                        vttLines.add(vttLine);
                    }
                } else {
                    throw new IOException("Expected cue end time: " + line);
                }
            } else  {
                throw new IOException("Expected cue start time: " + line);
            }
        }
        return vttLines;
    }

    private static VttLine parsePayload(BufferedReader webvttReader, long startTime, long endTime) throws IOException {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.player.vtt.WebVttParser", "parsePayload",
                new Object[]{webvttReader, Long.valueOf(startTime), Long.valueOf(endTime)});
        String line;
        StringBuilder textBuilder = new StringBuilder();
        while ((line = webvttReader.readLine()) != null && !line.isEmpty()) {
            if (textBuilder.length() > 0) {
                textBuilder.append("\n");
            }
            textBuilder.append(line.trim());
        }

        String[] strings = textBuilder.toString().split("#");
        if (strings.length == 2) {
            String[] meta = strings[1].replace("xywh=", "").split(",");
            if (meta.length == 4) {
                return new VttLine(startTime,
                        endTime,
                        strings[0],
                        Integer.parseInt(meta[0]),
                        Integer.parseInt(meta[1]),
                        Integer.parseInt(meta[2]),
                        Integer.parseInt(meta[3]));
            }
        }
        return null;
    }

    private static void checkHeaders(BufferedReader webvttReader) throws IOException {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.player.vtt.WebVttParser", "checkHeaders",
                new Object[]{webvttReader});
        String line = webvttReader.readLine();
        if (line == null || !WEBVTT_FILE_HEADER.matcher(line).matches()) {
            throw new IOException("Expected WEBVTT. Got " + line);
        }
        // Skip metadata headers until the blank line that ends the header block.
        while ((line = webvttReader.readLine()) != null) {
            if (line.isEmpty()) {
                return;
            }
            Matcher matcher = WEBVTT_METADATA_HEADER.matcher(line);
            if (!matcher.find()) {
                throw new IOException("Expected WebVTT metadata header. Got " + line);
            }
        }
        throw new IOException("Expected an empty line after webvtt header");
    }

    private static long parseTimestampUs(String timestamp) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.player.vtt.WebVttParser", "parseTimestampUs",
                new Object[]{timestamp});
        if (!timestamp.matches(WEBVTT_TIMESTAMP_STRING)) {
            throw new NumberFormatException("has invalid format");
        }
        String[] secondsAndMillis = timestamp.split("\\.", 2);
        long value = 0;
        for (String group : secondsAndMillis[0].split(":")) {
            value = value * 60L + Long.parseLong(group);
        }
        return (value * 1000 + Long.parseLong(secondsAndMillis[1]));
    }
}
