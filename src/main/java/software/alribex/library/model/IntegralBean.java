/*
 * Wraps a list of entries, and each entry holds from, date and integral strings.
 */
package software.alribex.library.model;

import java.util.List;

public class IntegralBean {

    /**
     * Null until set and returned by reference.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String from;
        private String date;
        /**
         * Stored as a String, so adding entries together needs parsing, and a value like "+10" is
         * kept exactly as given.
         */
        private String integral;

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
