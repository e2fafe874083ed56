/*
 * Two origins, each carrying an integer code: remote is 1, local is 0.
 */
package app.network.sign;

public enum Origin {
    REMOTE(1),
    LOCAL(0);

    private int value;

    Origin(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
