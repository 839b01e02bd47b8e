// Stand-in for Play Billing's AcknowledgePurchaseParams under the name the project's lines use.
package billing;

public final class AcknowledgeParams {
    public String purchaseToken;
}
