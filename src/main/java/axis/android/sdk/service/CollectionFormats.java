/*
 * Formats a list of strings as a single comma-separated query value through toString. The list can
 * be set in the constructor, taken from varargs, or replaced later with setParams. toString drops
 * null entries, and an unset list produces an empty string.
 */
package axis.android.sdk.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collection formats of query parameters. Retrofit writes a query value with toString(), so a
 * CSVParams goes out as one comma-separated value.
 */
public class CollectionFormats {

    public static class CSVParams {

        /**
         * Null when the no-argument constructor is used and setParams is never called.
         */
        protected List<String> params;

        public CSVParams() {
        }

        public CSVParams(List<String> params) {
            this.params = params;
        }

        public CSVParams(String... params) {
            // Arrays.asList gives a fixed-size list backed by the varargs array, so adding to it
            // throws.
            this.params = Arrays.asList(params);
        }

        public List<String> getParams() {
            return params;
        }

        public void setParams(List<String> params) {
            this.params = params;
        }

        /**
         * The values joined with ",". Null values are left out; no params gives "".
         */
        @Override
        public String toString() {
            if (params == null) {
                return "";
            }
            // For example, ["a", null, "b"] becomes "a,b", and an empty list or an all-null list
            // becomes "".
            List<String> values = new ArrayList<String>();
            for (String param : params) {
                if (param != null) {
                    values.add(param);
                }
            }
            return String.join(",", values);
        }
    }
}
