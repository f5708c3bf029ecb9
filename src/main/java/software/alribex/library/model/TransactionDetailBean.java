/*
 * Wraps a list of transactions under data; each TransactionBean records a type, a number, a unit
 * and a data string, all as text.
 */
package software.alribex.library.model;

import java.util.List;

public class TransactionDetailBean {

    /**
     * data is null until setData runs and is returned by reference, so callers share it with the
     * bean.
     */
    private List<TransactionBean> data;

    public List<TransactionBean> getData() {
        return data;
    }

    public void setData(List<TransactionBean> data) {
        this.data = data;
    }

    public static class TransactionBean {

        private String transactionType;
        /**
         * transactionNum is a String, so sums or comparisons of amounts need parsing first; the
         * bean does none.
         */
        private String transactionNum;
        private String transactionUnit;
        /**
         * transactionData is kept as the text it was set to; the bean neither parses nor formats
         * it.
         */
        private String transactionData;

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public String getTransactionNum() {
            return transactionNum;
        }

        public void setTransactionNum(String transactionNum) {
            this.transactionNum = transactionNum;
        }

        public String getTransactionUnit() {
            return transactionUnit;
        }

        public void setTransactionUnit(String transactionUnit) {
            this.transactionUnit = transactionUnit;
        }

        public String getTransactionData() {
            return transactionData;
        }

        public void setTransactionData(String transactionData) {
            this.transactionData = transactionData;
        }
    }
}
