/*
 * Maps the whole bank-card list answer in one bean instead of going through BaseBean. cmd and msg
 * mirror the envelope, but data is a typed list of DataBean rather than JSON text, so no second
 * parse is needed. A reader checks isSuccess before reading data.
 */
package com.example.tswc.bean;

import java.util.List;

/**
 * Answer of user_bank_list read whole: the envelope with the user's bank cards as data.
 */
public class ApiYHLB {
    private String cmd;
    private String msg;
    /**
     * Null until set, so isSuccess alone does not prove the list exists.
     */
    private List<DataBean> data;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * True when the server answered cmd "0".
     */
    public boolean isSuccess() {
        // The constant is on the left, so a null cmd yields false instead of throwing.
        return "0".equals(cmd);
    }

    /**
     * One bank card.
     */
    public static class DataBean {
        private String card_index;
        private String bank_name;
        /**
         * Kept as the server's text; nothing here maps it to a fixed set of kinds.
         */
        private String card_type;
        /**
         * The card number as the server shows it.
         */
        private String card_number;

        public String getCard_index() {
            return card_index;
        }

        public void setCard_index(String card_index) {
            this.card_index = card_index;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCard_type() {
            return card_type;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }
    }
}
