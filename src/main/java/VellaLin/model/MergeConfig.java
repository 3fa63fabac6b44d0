/*
 * Write side of the merge settings, while MergeModel is the read side. MergeModelImpl implements
 * both, so what DorneVio_2 writes here is what MergePanel later reads. Entry arrays and row titles
 * are matched by index.
 */
package VellaLin.model;

public interface MergeConfig {
	//========================================================================
	void setEntryTitles(String title_left, String title_right);
	//========================================================================
	void setRowTitles(String[] fieldNames);
	//========================================================================
	void setLeftEntries(String[] values);
	void setRightEntries(String[] values);
	//========================================================================
	void setButtonTitles(String left, String right);
	//========================================================================
	void addHiddenRow(int rowIndex);
	void clearHiddenRows();
}
