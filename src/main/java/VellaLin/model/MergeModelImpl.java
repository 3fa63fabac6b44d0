/*
 * Stores the merge settings in plain fields and returns them unchanged, acting as both MergeConfig
 * and MergeModel. Arrays are kept by reference, so the caller's arrays, the model and the panel's
 * copy buttons all share them.
 */
package VellaLin.model;

import DorneVio.DorneVio_2;

import java.util.HashMap;

/**
 * Its class name differs from DorneVio_2, so the inherited constructor builds no panel
 * or model of its own here.
 */
public class MergeModelImpl extends DorneVio_2 implements MergeConfig, MergeModel {

	/**
	 * Empty defaults let a panel be built and compared before any setter is called; two empty
	 * sides compare as equal.
	 */
	private String[] left_values = new String[0];
	private String[] right_values = new String[0];

	private String[] field_names = new String[0];
	private String left_button_title = "";
	private String right_button_title = "";
	private String title_left = "";
	private String title_right = "";
	
	/**
	 * Raw map keyed by the boxed row index; only the presence of a key matters, and the stored
	 * true is never read.
	 */
	private HashMap hiddenRows = new HashMap();
	
	//========================================================================

	public void setLeftEntries(String[] values) {
		// No copy is taken, and null is stored as is, after which process_compare returns false.
		left_values = values;
	}

	public void setRightEntries(String[] values) {
		right_values = values;
	}

	//========================================================================
	
	public void setRowTitles(String[] fieldNames) {
		field_names = fieldNames;
	}
	
	//========================================================================

	public void setButtonTitles(String left, String right) {
		left_button_title = left;
		right_button_title = right;
	}

	//========================================================================

	public void setEntryTitles(String title_left, String title_right) {
		this.title_left = title_left;
		this.title_right = title_right;
	}
	
	//========================================================================
	
	public void addHiddenRow(int rowIndex) {
		// The int becomes an Integer key, matching the boxing in isRowHidden. Negative or
		// out-of-range indexes are stored but hide nothing.
		hiddenRows.put(rowIndex,true);
	}
	
	public void clearHiddenRows() {
		hiddenRows.clear();
	}

	//========================================================================

	public String[] getLeftEntries() {
		return left_values;
	}

	public String[] getRightEntries() {
		return right_values;
	}
	
	//========================================================================
	
	public String[] getRowTitles() {
		return field_names;
	}
	
	//========================================================================

	public String getLeftButtonTitle() {
		return left_button_title;
	}

	public String getRightButtonTitle() {
		return right_button_title;
	}
	
	//========================================================================

	public String getLeftEntryTitle() {
		return title_left;
	}

	public String getRightEntryTitle() {
		return title_right;
	}
	
	//========================================================================
	
	public boolean isRowHidden(int rowIndex) {
		// A row counts as hidden when its index was added since the last clearHiddenRows.
		if(hiddenRows.containsKey(rowIndex)) 
			return true;
		else
			return false;
	}
	//========================================================================
}
