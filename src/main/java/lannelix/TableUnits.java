/*
 * Keeps a list of selected cell coordinates over a TableInterface and reads their values from it
 * on demand. The select and unselect calls edit that list cell by cell, by row, by column or for
 * the whole table. Row and column loops use the table's counts at the time of the call. Replacing
 * the table empties the list.
 */
package lannelix;

public class TableUnits {
  private TableInterface table;
  private java.util.Vector selection;

  public TableUnits(TableInterface table) {
	 super();
	 // The list must exist before setTable runs, because setTable clears it.
	 selection = new java.util.Vector();
    setTable(table);
  }
  
  protected int getRows() {
    return getTable().getRows();
  }
 
  protected int getCols() {
    return getTable().getCols();
  }
  
  protected Object getCell(int row, int col) {
    return getTable().getCell(row, col);
  }

  protected void setSource(Object source) {
    getTable().setSource(source);
  }
  
  protected Object getSource() {
    return getTable().getSource();
  }

  protected void clearSelection()
  {
  	 getSelection().removeAllElements();
  }

  protected void selectCell(int row, int col, boolean check_duplicate)
  {
    if (getSelection() == null) return;
  	 
  	 // The duplicate check scans the whole list, so a checked add costs time in proportion to the
  	 // selection size.
  	 if (check_duplicate)
    	 for (int i=0; i < getSelectedCount(); i++)
    		 {
    		 TableUnitSelection tuSelection = (TableUnitSelection)getSelection().get(i);
    		 if (tuSelection.getRow() == row && tuSelection.getCol() == col) return;
    		 }

    getSelection().add(new TableUnitSelection(row, col));
  }

  public void selectCell(int row, int col)
  {
    selectCell(row, col, true);
  }
  
  public void unselectCell(int row, int col)
  {
    if (getSelection() == null) return;
  	 
    for (int i=0; i < getSelectedCount(); i++)
    {
    	 TableUnitSelection tuSelection = (TableUnitSelection)getSelection().get(i);
    	 if (tuSelection.getRow() == row && tuSelection.getCol() == col)
         {
           // Only the first match is removed, and checked selects keep at most one entry per cell.
           getSelection().remove(i);
           return;
         }
    }

  }
  
  public void selectRow(int row)
  {
  for (int col=0; col < getCols(); col++)
    selectCell(row, col);
  }

  public void selectCol(int col)
  {
  for (int row=0; row < getRows(); row++)
    selectCell(row, col);
  }

  public void unselectRow(int row)
  {
  for (int col=0; col < getCols(); col++)
    unselectCell(row, col);
  }

  public void unselectCol(int col)
  {
  for (int row=0; row < getRows(); row++)
    unselectCell(row, col);
  }

  public void selectAllCells()
  {
  	 // The list was just emptied and each cell is visited once, so the duplicate scan is skipped.
  	 // A 3x2 table yields six entries in row order: (0,0), (0,1), (1,0) and so on.
  	 clearSelection();
  	 for (int row=0; row < getRows(); row++)
  		for (int col=0; col < getCols(); col++)
  	 		selectCell(row, col, false);
  }

  public void unselectAllCells()
  {
  	 clearSelection();
  }

  public int getSelectedCount()
  {
  	 // -1 signals a null list, which only setSelection can cause.
  	 if (getSelection() == null) return -1;
  	 return getSelection().size();
  }
  
  public TableUnitData getSelected(int index)
  {
  	 if (index >= getSelectedCount() || index < 0) return null;
  	 TableUnitSelection tuSelection = (TableUnitSelection)getSelection().get(index);
  	 int row = tuSelection.getRow();
  	 int col = tuSelection.getCol();
  	 // The value is read from the table now, not at the time the cell was selected.
  	 return new TableUnitData(row, col, getCell(row, col));
  }
  
  protected java.util.Vector getSelection() {
    return selection;
  }
  protected void setSelection(java.util.Vector newSelection) {
    selection = newSelection;
  }

  public void setTable(TableInterface newTable)
  {
  	 // The stored coordinates belong to the old table, so they are dropped first.
  	 clearSelection();
    table = newTable;
  }
  
  protected TableInterface getTable()
  {
  	 return table;
  }
}
