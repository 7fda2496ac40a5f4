/*
 * Wraps every server answer. data is left as raw JSON text, so each caller parses it into its own
 * shape, as ShowDialogHFPLFirst does with the list inside data.
 */
package com.example.tswc.bean;

/**
 * The server envelope: cmd "0" is success, msg a message, data the answer as JSON text.
 */
public class BaseBean {
    private String cmd;
    private String msg;
    /**
     * The answer's data as JSON text (an object or array), or its plain text.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * True when the server answered cmd "0".
     */
    public boolean isSuccess() {
        // Comparing from the constant makes a missing cmd count as failure rather than throw.
        return "0".equals(cmd);
    }
}
