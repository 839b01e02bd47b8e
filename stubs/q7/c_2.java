// Stand-in for Google Mobile Ads (not served here): RewardedAdLoadCallback, under a name of this folder's choosing (no app line names it).
package q7;

public abstract class c_2 extends z6.l_2 {
}
