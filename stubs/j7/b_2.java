// Stand-in for Google Mobile Ads (not served here): InterstitialAdLoadCallback under the name the app's lines use.
package j7;

public abstract class b_2 extends z6.l_2 {
}
