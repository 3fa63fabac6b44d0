/*
 * Contract of the merge component. Callers set the left and right entries, titles, button
 * captions, hidden rows and a callback, then fetch the Swing panel and may ask whether both sides
 * match. In DorneVio_2 each getMergePanel call builds the panel from the settings made so far.
 */
package DorneVio;

import javax.swing.JPanel;

public interface ISITSyncMaskComponent {
	//========================================================================
	//	 Config code
	//========================================================================
	void config_setMergeEntries(String[] strLeftProperties, String[] strRightProperties);
	void config_setEntryTitles(String strEntryTitleLeft, String strEntryTitleRight);
	//========================================================================
	void config_setButtonTitles(String strLeftButtonTitle, String strRightButtonTitle);
	//========================================================================
	void config_setRowTitles(String[] strRowTitles);
	//========================================================================
	void config_addHiddenRow(int rowIndex);
	/**
	 * Row indexes start at 0 and match entry positions; adding the same index twice has the same
	 * effect as adding it once.
	 */
	void config_clearHiddenRows();
	//========================================================================
	void config_bindCallbackImpl(Object callback);
	//========================================================================
	//	 UI code
	//========================================================================
	JPanel getMergePanel();
	//========================================================================
	//	 Process code
	//========================================================================
	boolean process_compare();
	//========================================================================
}
