// Stand-in for Google Mobile Ads (not served here): RewardedAdLoadCallback, under the name the app's lines use.
package q7;

public abstract class c_2 extends z6.l_2 {
}
