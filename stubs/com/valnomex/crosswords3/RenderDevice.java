package com.valnomex.crosswords3;

import java.awt.*;
import java.awt.event.*;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import javax.swing.*;

/**
 * Stand-in for the phone's screen and touch panel: draws with Java2D into an image, shows it in a
 * Swing window, turns a mouse press into a touch and runs the frame about 30 times a second.
 * Tests use it headless, without the window.
 */
public class RenderDevice{
	BufferedImage m_image;
	Graphics2D m_g;
	public RenderDevice(int t_width,int t_height){
		m_image=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_RGB);
		m_g=m_image.createGraphics();
	}
	public void SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		m_g.setTransform(new AffineTransform(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty));
	}
	public void SetAlpha(float t_alpha){
		m_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,t_alpha));
	}
	public void Cls(){
		Graphics t_g=m_image.getGraphics();
		t_g.setColor(new Color(0x1c2a44));
		t_g.fillRect(0,0,m_image.getWidth(),m_image.getHeight());
	}
	public Object LoadSurface(String t_path){
		try{
			return javax.imageio.ImageIO.read(RenderDevice.class.getResource("/"+t_path));
		}catch(Exception t_e){
			throw new RuntimeException("Cannot load "+t_path,t_e);
		}
	}
	public void DrawSurface(Object t_surface,float t_width,float t_height){
		BufferedImage t_image=(BufferedImage)t_surface;
		m_g.drawImage(t_image,AffineTransform.getScaleInstance(t_width/t_image.getWidth(),t_height/t_image.getHeight()),null);
	}
	public void DrawText(String t_text,float t_x,float t_y,float t_size){
		m_g.setFont(new Font(Font.SANS_SERIF,Font.PLAIN,Math.round(t_size*0.8f)));
		FontMetrics t_metrics=m_g.getFontMetrics();
		m_g.setColor(Color.WHITE);
		m_g.drawString(t_text,t_x-t_metrics.stringWidth(t_text)*0.5f,t_y+(t_metrics.getAscent()-t_metrics.getDescent())*0.5f);
	}
	public void Open(Runnable t_frame){
		SwingUtilities.invokeLater(()->{
			JPanel t_panel=new JPanel(){
				@Override
				protected void paintComponent(Graphics t_g){
					t_g.drawImage(m_image,0,0,null);
				}
			};
			t_panel.setPreferredSize(new Dimension(m_image.getWidth(),m_image.getHeight()));
			t_panel.addMouseListener(new MouseAdapter(){
				@Override
				public void mousePressed(MouseEvent t_e){
					bb_input.g_touchHit=1;
					bb_input.g_touchX=t_e.getX();
					bb_input.g_touchY=t_e.getY();
				}
			});
			JFrame t_window=new JFrame("Crossword");
			t_window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			t_window.add(t_panel);
			t_window.pack();
			t_window.setResizable(false);
			t_window.setVisible(true);
			new Timer(33,t_event->{
				t_frame.run();
				bb_input.g_touchHit=0;
				t_panel.repaint();
			}).start();
		});
	}
}
