/*
 * Sets left alignment on the default table cell renderer; values keep the default renderer's text.
 */
package sysweb;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell shown left-aligned.
 */
public class CellRender_Texto extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    public CellRender_Texto() {
        setHorizontalAlignment(SwingConstants.LEFT);
    }
}
