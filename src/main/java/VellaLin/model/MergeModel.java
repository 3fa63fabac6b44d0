/*
 * Read side of the merge settings. MergePanel uses it to lay out rows and DorneVio_2 uses it to
 * compare entries; index i means entry i on both sides and row title i.
 */
package VellaLin.model;

public interface MergeModel {
	//========================================================================
	String[] getLeftEntries();
	String[] getRightEntries();
	//========================================================================
	String[] getRowTitles();
	//========================================================================
	String getLeftButtonTitle();
	String getRightButtonTitle();
	//========================================================================
	String getLeftEntryTitle();
	String getRightEntryTitle();
	//========================================================================
	boolean isRowHidden(int rowIndex);
}
