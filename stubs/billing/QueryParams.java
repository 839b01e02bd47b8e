// Stand-in for Play Billing's QueryPurchasesParams (with its Builder) under the name the project's lines use.
package billing;

public final class QueryParams {
    public QueryParams(Builder builder) {
    }

    public static final class Builder {
        public String productType;
    }
}
