/*
 * Builds a merge component and serves it through ISITSyncMaskComponent. The constructor wires a
 * MergePanel and a MergeModelImpl together with bindImplementation, which reflectively stores an
 * object in matching public interface-typed fields. The config_ methods write settings into the
 * model, and getMergePanel has the panel build a Swing view from them. process_compare reads the
 * entries back, so settings should be made before getMergePanel is called.
 */
package DorneVio;

import VellaLin.Callback.ISITSyncMaskCallback;
import VellaLin.model.MergeConfig;
import VellaLin.model.MergeModel;
import VellaLin.model.MergeModelImpl;
import VellaLin.ui.MergePanel;
import VellaLin.ui.MergePanelProvider;

import java.lang.reflect.Field;

import javax.swing.JPanel;

public class DorneVio_2 implements ISITSyncMaskComponent {

	//========================================================================
	
	public MergePanelProvider panel = null;
	public MergeConfig config = null;
	public MergeModel model = null;
	private MergePanel ui = null;
	
	//========================================================================
	public DorneVio_2() {
		// MergePanel and MergeModelImpl extend this class, so wiring happens only for an exact
		// DorneVio_2. Otherwise their constructors would create more panels and models and recurse
		// without end.
		if(this.getClass().getSimpleName().equals(DorneVio_2.class.getSimpleName())){
			wireImplementations();
		}
	}
	//========================================================================
	private void wireImplementations() {
		ui = new MergePanel();
		MergeModelImpl model = new MergeModelImpl();
		// Fills every public MergeModel-typed field of the panel with the same object, both the
		// inherited model field and model2.
		ui.bindImplementation(MergeModel.class.getSimpleName(),model);
		bindImplementation(MergePanelProvider.class.getSimpleName(),ui);
		// One MergeModelImpl serves as both config and model, so whatever is written through
		// config is what model and the panel read.
		bindImplementation(MergeConfig.class.getSimpleName(),model);
		bindImplementation(MergeModel.class.getSimpleName(),model);
	}
	//========================================================================
	public void bindImplementation(String strInterface, Object impl) {
		// getInterfaces lists only the interfaces the object's own class declares, so an object
		// that inherits the interface from a superclass is not bound.
		Class[] clarray = impl.getClass().getInterfaces();
		int iCnt = clarray.length;
		
		Field[] flarr = this.getClass().getFields();
		for(Field fl : flarr) {
			// if field is an interface
			if(fl.getType().isInterface()) {
				String strFieldInterfaceName = "";
				try {
					// grab simple interface name
					String[] strarr = fl.getType().getName().split("\\.");
					strFieldInterfaceName = strarr[strarr.length-1];
				} catch(Exception ex) {
					ex.printStackTrace();
				}
				if(strFieldInterfaceName.equals(strInterface)) {
					
					// determine if class implements field's interface
					for(int n = 0; n < iCnt; n++) {
						if(fl.getType().equals(clarray[n])) {
							try {
								fl.set(this,impl);
								System.out.println("Implementation bound"
													+ " - Interface: "+strInterface
													+" Impl: "+impl.getClass().getName());
							} catch(Exception ex) {
								ex.printStackTrace();
							}
							// Leaves only the interface loop; the field loop goes on, so every
							// matching field gets the object.
							break;
						}
					}
				}
			}
		}
	}
	//========================================================================
	//	 Config code
	//========================================================================
	public void config_bindCallbackImpl(Object impl) {
		// The callback's class must itself declare ISITSyncMaskCallback; otherwise nothing is
		// bound and the submit buttons do nothing.
		ui.bindImplementation(ISITSyncMaskCallback.class.getSimpleName(),impl);
	}
	//========================================================================
	public void config_setMergeEntries(String[] strLeftProperties,String[] strRightProperties) {
		// config is set only by wireImplementations, so the config_ methods need an instance built
		// as an exact DorneVio_2.
		config.setLeftEntries(strLeftProperties);
		config.setRightEntries(strRightProperties);
	}
	//========================================================================
	public void config_setEntryTitles(String strTitleLeft,String strTitleRight) {
		config.setEntryTitles(strTitleLeft,strTitleRight);
	}
	//========================================================================
	public void config_setButtonTitles(String strLeftButtonTitle,String strRightButtonTitle) {
		config.setButtonTitles(strLeftButtonTitle,strRightButtonTitle);
	}
	//========================================================================
	public void config_setRowTitles(String[] strRowTitles) {
		config.setRowTitles(strRowTitles);
	}
	//========================================================================
	public void config_addHiddenRow(int rowIndex) {
		config.addHiddenRow(rowIndex);
	}
	//========================================================================
	public void config_clearHiddenRows() {
		config.clearHiddenRows();
	}
	//========================================================================
	public JPanel getMergePanel() {
		// Each call builds a new panel from the model's current values.
		return panel.getMergePanel();
	}
	//========================================================================
	public boolean process_compare() {
		try {
			String[] strLeftEntries = model.getLeftEntries();
			String[] strRightEntries = model.getRightEntries();
			
			// Returns true only when both sides have equally many entries and every pair matches
			// with null counted as empty. For example, {"a", null} against {"a", ""} is true.
			if(strLeftEntries == null || strRightEntries == null)
				return false;
			
			if(strLeftEntries.length != strRightEntries.length)
				return false;
			
			for(int i = 0; i < strLeftEntries.length; i++) {
				String strLeftValue = "";
				if(strLeftEntries[i] != null) {
					strLeftValue = strLeftEntries[i];
				}
				String strRightValue = "";
				if(strRightEntries[i] != null) {
					strRightValue = strRightEntries[i];
				}
				if(!strLeftValue.equals(strRightValue))
					return false;
			}
		} catch (Exception ex) {
			// A missing model also ends up here and counts as not equal.
			ex.printStackTrace();
			return false;
		}
		return true;
	}
	//========================================================================
}
