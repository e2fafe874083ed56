/*
 * Holds market figures as preformatted Strings: average price, issue and transaction amounts, each
 * with a trend string, plus a pre-release text. Three private static helpers format numbers as two
 * decimals, thousands-grouped whole numbers, or a percentage with a direction arrow, and main
 * prints sample outputs of each; the getters and setters never call them.
 */
package com.torsalor.bean;

import java.io.Serializable;
import java.text.DecimalFormat;

public class Trans  implements Serializable {

    private String avg_price;
    private String avg_price_trend;
    private String  issue_amnt;
    private String issue_amnt_trend;
    private String pre_release_text;
    private String trans_amnt;
    private String trans_amnt_trend;

    public static void main(String[] args) {
        System.out.println("" + formatTwoDecimals(123.345));
        System.out.println("" + formatWithThousandsSeparator(123.0));
        System.out.println("" + formatWithThousandsSeparator(12345678.93));
        System.out.println("" + formatPercentChange(0.9445667));
        System.out.println("" + formatPercentChange(-0.9445667));
    }

    private static String formatTwoDecimals(double num) {
        // Uses the default locale, so the decimal mark may be a comma; 2.5 becomes "2.50".
        return String.format("%.2f", num);
    }

    private static String formatWithThousandsSeparator(double num) {
        // The cast drops the fraction before formatting: 12345678.93 becomes 12345678 and prints
        // as "12,345,678", while 123.0 prints as "123".
        return new DecimalFormat(",###").format((long)num);
    }

    private static String formatPercentChange(double percent) {
        DecimalFormat df = new DecimalFormat("0.00%");
        StringBuilder res = new StringBuilder();
        res.append(df.format(percent));
        // Only values above zero get the up arrow, so 0 gives "0.00%↓"; 0.9445667 gives "94.46%↑"
        // and -0.9445667 gives "-94.46%↓".
        res.append(percent > 0 ? "↑" : "↓");
        return res.toString();
    }
    public String getAvg_price() {
        return avg_price;
    }

    public String getAvg_price_trend() {
        return avg_price_trend;
    }

    public String getIssue_amnt() {
        return issue_amnt;
    }

    public String getIssue_amnt_trend() {
        return issue_amnt_trend;
    }

    public String getPre_release_text() {
        return pre_release_text;
    }

    public String getTrans_amnt() {
        return trans_amnt;
    }

    public String getTrans_amnt_trend() {
        return trans_amnt_trend;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public void setAvg_price_trend(String avg_price_trend) {
        this.avg_price_trend = avg_price_trend;
    }

    public void setIssue_amnt(String issue_amnt) {
        this.issue_amnt = issue_amnt;
    }

    public void setIssue_amnt_trend(String issue_amnt_trend) {
        this.issue_amnt_trend = issue_amnt_trend;
    }

    public void setPre_release_text(String pre_release_text) {
        this.pre_release_text = pre_release_text;
    }

    public void setTrans_amnt(String trans_amnt) {
        this.trans_amnt = trans_amnt;
    }

    public void setTrans_amnt_trend(String trans_amnt_trend) {
        this.trans_amnt_trend = trans_amnt_trend;
    }
}
