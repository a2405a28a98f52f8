/*
 * Adapts a Swing JTable to TableInterface. Row and column counts and cell values are read from the
 * JTable each time they are asked for. Because they come in the JTable's view order, sorting or
 * moving columns in the table changes what is read here.
 */
package lannelix;

import javax.swing.JTable;

public class JTableImplementation implements TableInterface
{
 private JTable table;


  public JTableImplementation(JTable jt)
  {
 	super();
    setTable(jt);
  }
  
public void setSource(Object source)
{
  // A source that is not a JTable, null included, is ignored and the current table stays.
  if (!(source instanceof JTable)) return;
  setTable((JTable)source);
}

public Object getSource()
{
  return getTable();
}

   public int getRows()
   {
   	return getTable().getRowCount();
   }
   
   public int getCols()
   {
   	return getTable().getColumnCount();
   }
   
   public Object getCell(int row, int col)
   {
   	return getTable().getValueAt(row, col);
   }
   
    /**
     * Sets the table.
     * @param table The table to set.
     */
    public void setTable(JTable table)
    {
        this.table = table;
    }


    /**
     * Returns the table.
     * @return JTable
     */
    public JTable getTable()
    {
        return table;
    }

}
