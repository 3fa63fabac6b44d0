/*
 * Receives one side's trimmed field texts, hidden rows included, when that side is submitted.
 */
package VellaLin.Callback;

public interface ISITSyncMaskCallback {
	//========================================================================
	void entryLeftSelected(String[] strLeftEntries);
	void entryRightSelected(String[] strRightEntries);
}
