package lannelix;

import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.Region;

/**
 * Clase q simplifica la escritura de tablas ejecutables.
 * Las coordenadas de las celdas empiezan en (0,0).
 * Para almacenar la tabla, debe llamarse el método "store" pasando el nombre
 * del fichero.
 */
public class WriteTable {

   protected HSSFWorkbook wb = null;
   protected HSSFSheet sheet = null;
   
   protected HSSFCellStyle
   	 dateStyle = null,
   	 simpleStyle = null,
   	 emptyStyle = null
   ;

	protected HashMap columnsWidth;
	
	/**
	 * Called from every constructor after wb is set. A subclass override runs before that
	 * subclass's own field initialisers.
	 */
	protected void createStyles(){
		dateStyle = wb.createCellStyle();
		dateStyle.setDataFormat(HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"));
		simpleStyle = wb.createCellStyle();
		emptyStyle = wb.createCellStyle();
	}

   public WriteTable(){
   	columnsWidth = new HashMap();
    wb = new HSSFWorkbook();
    createStyles();
   }

    /**
     * Constructor al que se le debe pasar el Workbook.
     */
   public WriteTable(HSSFWorkbook w){
   	columnsWidth = new HashMap();
   	wb = w;
    createStyles();
    }

    /**
     * Constructor al que se le debe pasar el Workbook y el Sheet.
     */
   public WriteTable(HSSFWorkbook w, HSSFSheet s){
   	columnsWidth = new HashMap();
    wb = w;
    sheet = s;
    createStyles();
   }

    /**
     * Crea una hoja nueva.
     */
   public void createSheet(){
        sheet = wb.createSheet();
   }

    /**
     * Crea una hoja con el nombre proporcionado.
     */
   public void createSheet(String name){
        sheet = wb.createSheet(name);
   }
   
    /**
     * Cambia de hoja segun su nombre.
     * Si no existe la crea.
     */
    public boolean changeSheet(String sheetName){
    	// Widths are kept per sheet, so any gathered widths are dropped on every switch.
    	columnsWidth.clear();
        sheet = wb.getSheet(sheetName);
        if (sheet==null){
        	createSheet(sheetName);
        	// false means the sheet was just created, not that the switch failed.
        	return false;
        }
        return true;
    }
   
   public void resizeColumns(){
		Iterator it = columnsWidth.entrySet().iterator();
		while (it.hasNext()){
			Map.Entry entry = (Map.Entry)it.next();
			int column = ((Integer)entry.getKey()).intValue();
			// setColumnWidth counts in 1/256 of a character, so 12 characters give 3072. From 128
			// characters on the value would exceed short, so it is held at Short.MAX_VALUE.
			int width = Math.min(((Integer)entry.getValue()).intValue() * 256, Short.MAX_VALUE);
			sheet.setColumnWidth((short)column, (short)width);
		}
   }

   public void updatetable(TableUnits table, int StartRow, int StartCol)
   {
   // This replaces any earlier selection in the table. Widths restart so only this table's values
   // count.
   table.selectAllCells();
   columnsWidth.clear();
   transform(table, StartRow, StartCol);
   resizeColumns();
   }
   
   public void transform(TableUnits table, int StartRow, int StartCol)
   {
   	// Each selected cell is shifted by StartRow and StartCol. For example, table cell (0,2) with
   	// StartRow 1 and StartCol 0 lands on sheet row 1, column 2.
   	for (int i=0; i < table.getSelectedCount(); i++)
   	  {
   	    TableUnitData tableData = table.getSelected(i);
   	    setCell(tableData.getRow() + StartRow, tableData.getCol() + StartCol, tableData.getValue());
   	  }
   }
   
   protected HSSFCell getHSSFCell(int x, int y){
        // Writing before any sheet exists creates an unnamed one.
        if (sheet==null) { createSheet(); }
        HSSFRow row = sheet.getRow(x);
        if (row==null) row = sheet.createRow(x);
        HSSFCell cell = row.getCell((short) y);
        if (cell==null) cell = row.createCell((short) y);
        return cell;
   }

   public boolean setCell(int row, int col, Object o){
   	
   	HSSFCell cell = getHSSFCell(row, col);
        if (o instanceof String)
        {
    		// UTF-16 encoding keeps characters outside Latin-1.
    		cell.setEncoding(HSSFCell.ENCODING_UTF_16);
            cell.setCellValue((String)o);
            setLargestWeight(col, ((String)o).length());
    		return true;
		}
        if (o instanceof Boolean)
        {
            cell.setCellValue(((Boolean)o).booleanValue());
            setLargestWeight(col, 1);
    		return true;
		}
        if (o instanceof Integer)
        {
            double selectedDouble = ((Integer)o).doubleValue();
            cell.setCellValue(selectedDouble);
            // Width counts the double's text. For example, Integer 5 becomes "5.0", which is 3
            // characters.
            setLargestWeight(col, String.valueOf(selectedDouble).length());
    		return true;
        }
        if (o instanceof Long)
        {
            double selectedDouble = ((Long)o).doubleValue();
            cell.setCellValue(selectedDouble);
            setLargestWeight(col, String.valueOf(selectedDouble).length());
    		return true;
        }
        if (o instanceof Double)
        {
            double selectedDouble = ((Double)o).doubleValue();
            cell.setCellValue(selectedDouble);
            setLargestWeight(col, String.valueOf(selectedDouble).length());
    		return true;
        }
        if (o instanceof Calendar)
        {
            // Dates add no width entry, so their column is resized only if other values set one.
            cell.setCellStyle(dateStyle);
            cell.setCellValue((Calendar)o);
    		return true;
        }
        if (o instanceof Date)
        {
            cell.setCellStyle(dateStyle);
            cell.setCellValue((Date)o);
    		return true;
        }
        // null and any other type leave the cell value untouched and return false, so subclasses
        // can handle further types.
        return false;
   }

   public void setCellStyle(int row, int col, HSSFCellStyle style){
    	HSSFCell cell = getHSSFCell(row, col);
    	if (cell != null) cell.setCellStyle(style);
   }

   public boolean store(String fileName){
        try (FileOutputStream fileOut = new FileOutputStream(fileName)) {
            wb.write(fileOut);
            return true;
        }catch (Exception x) {
        	x.printStackTrace();
        	return false;
        }
   }

   public boolean setCell(int row, int col, Object o, HSSFCellStyle style){
   	
   	// The style is set after the value, so a subclass's setCell cannot replace it. Dates keep
   	// dateStyle.
   	boolean set = setCell(row, col, o);
   	if (!(o instanceof Calendar || o instanceof Date))
   		setCellStyle(row, col, style);
   	return set;
   }

   public int mergeCells(int row1, short col1, int row2, short col2){
        // Both corners are inclusive. The returned index is what splitCells takes.
        return sheet.addMergedRegion(new Region(row1, col1, row2, col2));
   }

   public void splitCells(int n){
        sheet.removeMergedRegion(n);
   }

   public int getNumMergedRegions(){
        return sheet.getNumMergedRegions();
   }


/**
 * Stores the width for a column if it is the largest seen so far.
 * @param column index of column.
 * @param width value of column width.
 */
protected void setLargestWeight(int column, int width) {
	// Keeps the largest width per column. An equal width overwrites with the same value.
	Integer index = new Integer(column);
	Integer stdWidth = (Integer)columnsWidth.get(index);
	if (stdWidth != null)
		if (width < stdWidth.intValue())
			return;
 
	columnsWidth.put(index, new Integer(width));
}

}
