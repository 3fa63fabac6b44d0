/*
 * Builds the Swing merge view; DorneVio_2 reaches MergePanel only through this interface.
 */
package VellaLin.ui;

import javax.swing.JPanel;

public interface MergePanelProvider {
	//========================================================================
	JPanel getMergePanel();
	//================================================================================
}
