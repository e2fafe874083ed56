package app.lannonex;

/**
 * Who asks ChannelConfig for its config: the product name and its version.
 */
public class RequestParams {
	public String product;
	public String version;
}
