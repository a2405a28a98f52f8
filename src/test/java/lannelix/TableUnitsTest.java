/*
 * Drives a TableUnits selection over a 2x3 JTable through JTableImplementation. It checks the
 * selected count as cells, rows, columns and the whole table are selected and unselected. It also
 * checks that getSelected reads the table's current value. JUnit builds new fields for each test,
 * so each test starts with an empty selection.
 */
package lannelix;

import static org.junit.Assert.*;

import javax.swing.JTable;

import org.junit.Test;

public class TableUnitsTest {

    private JTable jTable = new JTable(new Object[][] {{"a", "b", "c"}, {"d", "e", "f"}},
        new Object[] {"x", "y", "z"});
    private TableUnits units = new TableUnits(new JTableImplementation(jTable));

    @Test
    public void selectsAndUnselectsCellsRowsColumnsAndAll() {
        units.selectCell(0, 1);
        // Selecting the same cell twice counts once, so the selection holds no duplicates.
        units.selectCell(0, 1);
        assertEquals(1, units.getSelectedCount());
        units.unselectCell(0, 1);
        assertEquals(0, units.getSelectedCount());
        units.selectRow(1);
        assertEquals(3, units.getSelectedCount());
        units.selectCol(0);
        // Column 0 adds only (0,0), because (1,0) is already selected through row 1: 3 + 1 = 4.
        assertEquals(4, units.getSelectedCount());
        units.unselectRow(1);
        // Unselecting row 1 removes its three cells and leaves only (0,0).
        assertEquals(1, units.getSelectedCount());
        units.unselectCol(0);
        assertEquals(0, units.getSelectedCount());
        units.selectAllCells();
        assertEquals(6, units.getSelectedCount());
        units.unselectAllCells();
        assertEquals(0, units.getSelectedCount());
    }

    @Test
    public void getSelectedReadsTheCurrentValueAndNullOutOfRange() {
        units.selectCell(1, 2);
        // The value changes after the cell is selected, and getSelected is expected to return
        // "nuevo", so it reads at call time.
        jTable.setValueAt("nuevo", 1, 2);
        TableUnitData data = units.getSelected(0);
        assertEquals(1, data.getRow());
        assertEquals(2, data.getCol());
        assertEquals("nuevo", data.getValue());
        // Indexes outside 0..count-1 give null rather than throwing.
        assertNull(units.getSelected(1));
        assertNull(units.getSelected(-1));
    }
}
